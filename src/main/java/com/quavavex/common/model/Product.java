/*
 * Models a purchasable product as read from JSON by Gson. Nested deserializers turn the server's
 * strings into enums, and unrecognised strings become a default value instead of an error. Plan
 * details such as type, category, minutes per day and days per week live in a nested ProductInfo.
 * Product exposes them through delegating getters. ProductLists groups products into three lists
 * and returns one by purchase type.
 */
package com.quavavex.common.model;

import com.google.common.base.Strings;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Currency;
import java.util.List;
import java.util.Map;

/**
 * Represents a specific package/product available for a user to purchase.
 */
public class Product {
    // One of minutes, daily, perWeek, unlimited.
    public enum ProductType {
        UNKNOWN, MINUTES, DAILY, PER_WEEK, UNLIMITED;

        public static class ProductTypeConverter implements JsonDeserializer<ProductType> {
            @Override
            public ProductType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                // Matching is exact and case-sensitive, so "Daily" is not matched.
                switch (json.getAsString()) {
                    case "minutes":
                        return MINUTES;
                    case "daily":
                        return DAILY;
                    case "perWeek":
                        return PER_WEEK;
                    case "unlimited":
                        return UNLIMITED;
                }
                // Any string not matched above becomes UNKNOWN, so new server values don't break
                // parsing.
                return UNKNOWN;
            }
        }
    }

    // One of consumable, subscription, misc.
    public enum PurchaseType {
        UNKNOWN, CONSUMABLE, SUBSCRIPTION, MISC;

        public static class PurchaseTypeConverter implements JsonDeserializer<PurchaseType> {
            @Override
            public PurchaseType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                // Same exact-match rule as ProductType; anything else becomes UNKNOWN.
                switch (json.getAsString()) {
                    case "consumable":
                        return CONSUMABLE;
                    case "subscription":
                        return SUBSCRIPTION;
                    case "misc":
                        return MISC;
                }
                return UNKNOWN;
            }
        }
    }

    public enum ProductCategory {
        /**
         * The int value is only reachable through getValue(); the deserializer below maps from
         * strings.
         */
        GROUP(0), PRIVATE(1);
        private final int value;

        ProductCategory(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static class ProductCategoryConverter implements JsonDeserializer<ProductCategory> {
            @Override
            public ProductCategory deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                switch (json.getAsString()) {
                    case "private":
                        return PRIVATE;
                    case "group":
                        return GROUP;
                }
                // Unrecognised strings default to PRIVATE, not to an UNKNOWN constant.
                return PRIVATE;
            }
        }
    }

    public static class ProductInfo{
        private ProductType type;
        private ProductCategory category;

        private int minutesPerDay;
        private int daysPerWeek;

        public ProductType getType() {
            return type;
        }

        public ProductCategory getCategory() {
            // A missing category in the JSON leaves the field null, which is reported as PRIVATE.
            return category == null ? ProductCategory.PRIVATE : category;
        }

        public int getMinutesPerDay() {
            return minutesPerDay;
        }

        public int getDaysPerWeek() {
            // Days per week come from the type: DAILY always gives 7, PER_WEEK gives the parsed
            // daysPerWeek, and any other type gives 0 even if daysPerWeek was set. Example:
            // PER_WEEK with daysPerWeek 3 gives 3, while MINUTES with 3 gives 0.
            if(type == ProductType.DAILY) return 7;
            if(type == ProductType.PER_WEEK) return daysPerWeek;
            return 0;
        }
    }

    private String _id;
    private ProductInfo productInfo;
    private int price;
    private float floatPrice;
    private PurchaseType purchaseType;
    private String currency;
    private String description;
    private String displayPrice;
    private Map<String, Object> originalProduct;

    public String getId() {
        return _id;
    }

    public int getMinutes() {
        // Returns the same value as getMinutesPerDay(). This and the other delegating getters
        // throw a NullPointerException when productInfo is absent.
        return productInfo.getMinutesPerDay();
    }

    public float getFloatPrice() {
        return floatPrice;
    }

    public int getPrice() {
        return price;
    }
    public Currency getCurrency() {
        // A null or empty currency code falls back to USD. Currency.getInstance throws
        // IllegalArgumentException for a code it does not recognise.
        return Currency.getInstance(Strings.isNullOrEmpty(currency) ? "USD" : currency);
    }
    public ProductType getProductType() { return productInfo.getType();}

    public int getMinutesPerDay() {
        return productInfo.getMinutesPerDay();
    }

    public int getDaysPerWeek() {
        return productInfo.getDaysPerWeek();
    }

    public String getDisplayPrice() { return displayPrice; }

    /**
     * These checks call getProductType(), so they also require productInfo to be present.
     */
    public boolean isUnlimited() { return getProductType() == ProductType.UNLIMITED; }
    public boolean isDailyPlan() { return getProductType() == ProductType.DAILY; }
    public boolean isPerWeekPlan() { return getProductType() == ProductType.PER_WEEK; }
    public PurchaseType getPurchaseType() {
        return purchaseType;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, Object> getOriginalProduct() { return originalProduct; }

    public ProductCategory getProductCategory() { return productInfo.getCategory(); }

    public ProductInfo getProductInfo() { return productInfo; }

    public static class ProductLists {
        private List<Product> subscriptions;
        private List<Product> minutes_products;
        private List<Product> misc_products;

        public ProductLists() {
        }

        /**
         * CONSUMABLE maps to minutes_products, SUBSCRIPTION to subscriptions and MISC to
         * misc_products.
         */
        public List<Product> getProductList(PurchaseType purchaseType) {
            if (purchaseType == PurchaseType.CONSUMABLE) {
                return minutes_products;
            } else if (purchaseType == PurchaseType.SUBSCRIPTION) {
                return subscriptions;
            } else if (purchaseType == PurchaseType.MISC) {
                return misc_products;
            }
            // UNKNOWN or null purchase types return null rather than an empty list.
            return null;
        }
    }
}

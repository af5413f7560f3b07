package com.quavavex.legacycommon.model;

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
 * Model for a purchasable plan. It has no setters. getMinutes, getMinutesPerDay, getDaysPerWeek,
 * getProductType and getProductCategory read productInfo and throw NullPointerException when
 * productInfo is null.
 */
public class Product {
    private String _id;
    private String currency;
    private String description;

    private int price;
    private float floatPrice;

    private PurchaseType purchaseType;
    private ProductInfo productInfo;

    private String displayPrice;

    private Map<String, Object> originalProduct;

    public String getId() {
        return _id;
    }

    public int getMinutes() {
        return productInfo.getMinutesPerDay();
    }

    public float getFloatPrice() {
        return floatPrice;
    }

    public int getPrice() {
        return price;
    }

    public Currency getCurrency() {
        // Falls back to USD only when currency is null or empty. Any other string that is not an
        // ISO 4217 code makes Currency.getInstance throw IllegalArgumentException.
        return Currency.getInstance(Strings.isNullOrEmpty(currency) ? "USD" : currency);
    }

    public ProductType getProductType() { return productInfo.getType(); }

    public int getMinutesPerDay() { return productInfo.getMinutesPerDay(); }

    public int getDaysPerWeek() { return productInfo.getDaysPerWeek(); }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public boolean isUnlimited() { return getProductType() == Product.ProductType.UNLIMITED; }
    public boolean isDailyPlan() { return getProductType() == Product.ProductType.DAILY; }
    public boolean isPerWeekPlan() { return getProductType() == ProductType.PER_WEEK; }

    public PurchaseType getPurchaseType() {
        return purchaseType;
    }

    public String getDescription() { return description; }

    public Map<String, Object> getOriginalProduct() {
        return originalProduct;
    }

    public ProductCategory getProductCategory() { return productInfo.getCategory(); }

    public ProductInfo getProductInfo() { return productInfo; }

    public enum PurchaseType {
        UNKNOWN,
        CONSUMABLE,
        SUBSCRIPTION,
        MISC;

        public static class PurchaseTypeConverter implements JsonDeserializer<PurchaseType> {

            @Override
            public PurchaseType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // Matching is exact and case-sensitive. Any unlisted string becomes UNKNOWN rather
                // than failing the whole parse.
                String type = json.getAsString();

                switch (type) {
                    case "consumable":
                        return CONSUMABLE;
                    case "subscription":
                        return SUBSCRIPTION;
                    case "misc":
                        return MISC;
                    default:
                        return Product.PurchaseType.UNKNOWN;
                }
            }

        }
    }

    public enum ProductType {
        UNKNOWN,
        MINUTES,
        DAILY,
        PER_WEEK,
        UNLIMITED;

        public static class ProductTypeConverter implements JsonDeserializer<ProductType> {

            @Override
            public ProductType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                String type = json.getAsString();
                switch (type) {
                    case "minutes":
                        return MINUTES;
                    case "daily":
                        return DAILY;
                    // The wire value is camelCase "perWeek", unlike the enum name.
                    case "perWeek":
                        return PER_WEEK;
                    case "unlimited":
                        return UNLIMITED;
                    default:
                        return UNKNOWN;
                }
            }

        }
    }

    public enum ProductCategory {
        /**
         * The value becomes the last digit of the SubscriptionList lookup key, so it must stay
         * between 0 and 9.
         */
        GROUP(0),
        PRIVATE(1);

        private final int value;

        ProductCategory(final int newValue) {
            this.value = newValue;
        }

        public int getValue() {
            return this.value;
        }

        public static class ProductCategoryConverter implements JsonDeserializer<Product.ProductCategory> {

            @Override
            public ProductCategory deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                String category = json.getAsString();

                switch (category) {
                    case "group":
                        return GROUP;
                    case "private":
                        return PRIVATE;
                    // An unknown category becomes PRIVATE, the same default that
                    // ProductInfo.getCategory gives for a null category.
                    default:
                        return PRIVATE;
                }
            }

        }
    }

    public static class ProductInfo {
        private ProductCategory category;
        private ProductType type;
        private int daysPerWeek;
        private int minutesPerDay;

        public ProductType getType() { return type; }

        /**
         * Never returns null, so callers can compare the result without a null check.
         */
        public ProductCategory getCategory() { return category == null ? ProductCategory.PRIVATE : category; }

        public int getMinutesPerDay() { return minutesPerDay; }

        /**
         * Ignores the stored daysPerWeek except for PER_WEEK. DAILY always gives 7 and every other
         * type gives 0.
         */
        public int getDaysPerWeek() {
            if (type == ProductType.DAILY){
                return 7; // 7 days a week
            }
            if (type == ProductType.PER_WEEK) {
                return daysPerWeek;
            }
            return 0;
        }
    }

    public static class ProductLists {
        private List<Product> minutes_products;
        private List<Product> subscriptions;
        private List<Product> misc_products;

        /**
         * Returns null for UNKNOWN or a null type. Any of the three lists is also null when its
         * key was absent from the parsed data.
         */
        public List<Product> getProductList(PurchaseType purchaseType) {
            if (purchaseType == PurchaseType.CONSUMABLE) {
                return minutes_products;
            } else if (purchaseType == PurchaseType.SUBSCRIPTION) {
                return subscriptions;
            } else if (purchaseType == PurchaseType.MISC) {
                return misc_products;
            }
            return null;

        }

    }

}

package com.quavavex.quavavex.model;

import com.quavavex.legacycommon.model.Product;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Indexes subscription products by minutes per day, days per week and category, and collects the
 * sorted choices for each axis.
 */
public class SubscriptionList {

    private final List<Product> products;
    private Map<Integer, Product> productMap = new HashMap<>();

    private List<Integer> minutesOptions;
    private List<Integer> daysPerWeekOptons;
    private Boolean hasGroups = false;

    public SubscriptionList(List<Product> products) {
        this.products = products;

        // TreeSet removes duplicate values and keeps the options in ascending order.
        SortedSet<Integer> minutesSet = new TreeSet<>();
        SortedSet<Integer> daysPerWeekSet = new TreeSet<>();
        for(Product product : products) {
            // Products with the same minutes, days and category share a key. The last one in the
            // list wins.
            productMap.put(getProductInfoHashKey(product.getProductInfo()), product);
            minutesSet.add(product.getMinutes());
            daysPerWeekSet.add(product.getDaysPerWeek());
            // getCategory never returns null, so equals is always safe here.
            hasGroups = hasGroups || product.getProductInfo().getCategory().equals(Product.ProductCategory.GROUP);
        }
        minutesOptions = new ArrayList<>(minutesSet);
        daysPerWeekOptons = new ArrayList<>(daysPerWeekSet);
    }

    public Boolean getHasGroups() {
        return hasGroups;
    }

    private Integer getProductInfoHashKey(int minutesPerDay, int daysPerWeek, Product.ProductCategory category) {
        // For 30 minutes a day, 5 days a week and PRIVATE, the key is 3000 + 50 + 1 = 3051. Keys
        // stay unique only while daysPerWeek and the category value are both below 10.
        return minutesPerDay * 100 + daysPerWeek * 10 + category.getValue();
    }

    private Integer getProductInfoHashKey(Product.ProductInfo productInfo) {
        return getProductInfoHashKey(productInfo.getMinutesPerDay(), productInfo.getDaysPerWeek(), productInfo.getCategory());
    }

    public Product getProduct(int minutesPerDay, int daysPerWeek, Product.ProductCategory category) {
        return productMap.get(getProductInfoHashKey(minutesPerDay, daysPerWeek, category));
    }

    public List<Integer> getMinutesPerDayOptions() {
        return minutesOptions;
    }

    public List<Integer> getDaysPerWeekOptions() {
        return daysPerWeekOptons;
    }

}

/*
 * Holds a user's account, plan and minutes data and saves it in local storage under two roles. The
 * signed-in (auth) user sits under a fixed key, and a display user sits under a key derived from
 * the stored auth user, so a display user can only be loaded, saved or removed while an auth user
 * is stored. fetch starts an asynchronous reload from the web service, saves the result under the
 * same role and calls the callback, but it returns whatever was stored when it was called. Plan
 * getters compare unlimitedUntil and planUntil with the current clock on every call. So
 * getPlanType, getPlanExpiration, getPlanPerWeek and the HTML from getSubscriptionInfoString can
 * change over time without any field changing. The register methods pass the id, name and email to
 * Sentry, Iterable and Singular.
 */
package com.quavavex.quavavex.model;

import com.quavavex.legacycommon.model.Product;
import android.content.Context;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.quavavex.LocalStorage;
import com.quavavex.quavavex.R;
import com.quavavex.quavavex.data.Webservice;
import com.google.common.collect.ImmutableList;
import com.iterable.iterableapi.IterableApi;
import com.singular.sdk.Singular;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.sentry.Sentry;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class User {

    /**
     * Raw account type strings; getAccountTypes replaces a null value with a single "student-en"
     * entry.
     */
    private List<String> accountTypes;
    private int anytimeMinutes;
    private String avatarDynamicUrl;

    private String email;
    private String password;

    private String facebookId;
    private String from;
    private String displayName;
    /**
     * getPrepaidMinutes returns minutes, while allMinutes is the total shown as available today
     * and is the field setMinutes writes.
     */
    private int minutes;

    private int allMinutes;
    private int device;
    private String deviceId;
    private String sessionToken;
    private String userId;
    private boolean paid;

    private boolean validCreditCard;

    private String phoneCountry;
    private String phoneNumber;

    private int androidVersion;
    private String androidDevice;

    private String username;
    private Integer refreshDelayHours;
    private String referralCode;
    private boolean disablePlanChanges;

    private int planMinutes;

    private String planState;

    /**
     * Epoch milliseconds; any value later than now makes getPlanType report an unlimited plan,
     * whatever planUntil holds.
     */
    private long unlimitedUntil;

    /**
     * Only the exact string "perWeek" selects a per-week plan; any other value, including null,
     * counts as daily while the subscription is active.
     */
    private String planType;

    // Null if there's no current plan
    private Long planUntil;
    /**
     * Chooses between the renewing wording and the ends-on wording in getSubscriptionInfoString.
     */
    private boolean planWillRenew;

    /**
     * Days per week of a per-week plan; getPlanPerWeek ignores it and returns 7 for daily plans.
     */
    private int planPerWeek;
    private int planMinutesPerDay;
    // The number of weekdays used in the overall plan period.
    private int planWeekdaysUsed;
    private int planMonths;

    private boolean unlimitedMessages;
    private boolean chinaMode;
    private boolean useAgora;
    private Product.ProductInfo subscriptionInfo;
    private String subscriptionId;
    private String paymentProcessor;

    private String language;

    private boolean hasSeenPhoneNumberPrompt;
    private String geoCountry;
    private String gender;
    private Date conversionDate;

    // If a parent account, the ids of her kids.
    private List<String> kidIds;

    // If a kid account, the id of the parent.
    private String parentId;

    private Map<String, String> avatarUrlDict;

    private String preferredKidId;

    /**
     * Codes returned by getPlanType, which checks unlimited first, then an active subscription,
     * then falls back to none.
     */
    public static final int PLAN_TYPE_NONE = 0;
    public static final int PLAN_TYPE_DAILY = 1;
    public static final int PLAN_TYPE_PER_WEEK = 2;
    public static final int PLAN_TYPE_UNLIMITED = 3;

    public enum UserType {
        DISPLAY,
        AUTH
    }

    public interface Callback {
        void onUserRefresh(User user);
    }

    public interface AuthAndDisplayCallback {
        void onUsersRefresh(User authUser, User displayUser);
    }

    public enum SubscriptionStatus {
        SUBSCRIBED, SUBSCRIPTION_ENDED, NEVER_SUBSCRIBED
    }

    /**
     * Maps stored account type strings to kinds; get returns OTHER for any unknown key, and also
     * for null because it calls equals on the constant's key.
     */
    private enum AccountType {
        STUDENT("student"),
        PARENT("parent"),
        KID("kid"),
        OTHER("");

        final String key;

        AccountType(String key) {
            this.key = key;
        }

        static AccountType get(String key) {
            for (AccountType type : values()) {
                if (type.key.equals(key)) {
                    return type;
                }
            }
            return OTHER;
        }
    }

    /**
     * AUTH reads the fixed "user" key. DISPLAY first loads the auth user to build its key, and it
     * drops out of the switch to return null when no auth user is stored.
     */
    private static User load(final UserType type) {
        switch (type) {
            case AUTH: return LocalStorage.load("user", User.class);
            case DISPLAY:
                User authUser = load(UserType.AUTH);

                if (authUser != null) {
                    return LocalStorage.load(LocalStorage.getDisplayUserSPKey(authUser), User.class);
                }
        }

        return null;
    }

    public static User get() {
        return load(UserType.AUTH);
    }

    public static User get(final UserType type) {
        return load(type);
    }

    /**
     * The display user goes first because its key is derived from the auth user that the next line
     * deletes.
     */
    public static void remove() {
        removeDisplayUser();
        LocalStorage.remove("user");
    }

    public static void removeDisplayUser() {
        User authUser = load(UserType.AUTH);

        if (authUser != null) {
            LocalStorage.remove(LocalStorage.getDisplayUserSPKey(authUser));
        }
    }

    public static User fetch(UserType type) {
        return fetch(type, null);
    }

    /**
     * The stored copy is returned at once, and the fresh copy only replaces it when the
     * subscription delivers. Callers that need the new data must use the callback.
     */
    public static User fetch(final UserType type, final Callback callback) {
        Single<User> fetchObservable = null;

        if (type.equals(UserType.AUTH)) {
            fetchObservable = Webservice.INSTANCE.fetchSelf();

        }
        if (type.equals(UserType.DISPLAY)) {
            // The request uses the id of the stored display user, and no request is made when none
            // is stored.
            final User authUser = load(UserType.DISPLAY);
            if (authUser != null) {
                fetchObservable = Webservice.INSTANCE.fetchUser(authUser.userId);
            }
        }

        if (fetchObservable != null) {
            // Errors are only printed, so a failed fetch leaves storage unchanged and never calls
            // the callback.
            fetchObservable.subscribe(new Consumer<User>() {
                @Override
                public void accept(User currentUser) {
                    currentUser.saveAs(type);
                    if (callback != null) {
                        callback.onUserRefresh(currentUser);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }

        return load(type);
    }

    /**
     * Returns false when saving a display user without a stored auth user; otherwise returns the
     * storage call's result.
     */
    public boolean saveAs(UserType type) {
        switch (type) {
            case AUTH: return LocalStorage.save("user", this);
            case DISPLAY:
                User authUser = load(UserType.AUTH);
                if (authUser != null) {
                    return LocalStorage.save(LocalStorage.getDisplayUserSPKey(authUser), this);
                }
        }

        return false;
    }

    /**
     * Builds an HTML fragment. An unlimited plan gets one plan line. Otherwise it shows today's
     * minutes, a prepaid/plan split when allMinutes and prepaid minutes are both positive, and,
     * for an active plan, the remaining days, the minutes per day and the days per week. Every
     * active plan ends with a renewal or end date in the device's short date format and time zone.
     */
    public String getSubscriptionInfoString(final Context context) {
        DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        df.setTimeZone(TimeZone.getDefault());

        String string = "";

        if (getPlanType() == PLAN_TYPE_UNLIMITED) {
            string += "<h4>" + context.getString(R.string.plan) + "</h4>";
            string += "<b>" + context.getString(R.string.unlimited_subscription) + "</b>";
        } else {
            string += "<h4>" + context.getString(R.string.remaining_minutes) + "</h4>";

            String str = String.format(context.getString(R.string.minutes_available_today), allMinutes);
            string += "<b>" + str + "</b>";

            if (allMinutes > 0 && getPrepaidMinutes() > 0) {
                string += "<br>" + String.format(context.getString(R.string.prepaid_minutes),
                        getPrepaidMinutes());
                string += "<br>" + String.format(context.getString(R.string.plan_minutes),
                        getPlanMinutes());
            }

            // Remaining days are getPlanPerWeek minus planWeekdaysUsed. For example, a per-week
            // plan of 3 days with 1 used shows 2 of 3, and a daily plan with 2 used shows 5 of 7.
            if (getPlanType() != PLAN_TYPE_NONE) {
                string += "<br><b>" + String.format(context.getString(R.string.remaining_days),
                        getPlanPerWeek() - planWeekdaysUsed, getPlanPerWeek()) + "</b>";
                string += "<br><h4>" + context.getString(R.string.plan) + "</h4>";
                string += "<b>" + String.format(context.getString(R.string.minutes_per_day),
                        planMinutesPerDay);
                string += "<br>" + String.format(context.getString(R.string.days_per_week),
                        getPlanPerWeek()) + "</b>";
            }
        }

        // Also reached for unlimited plans, where getPlanExpiration takes the date from
        // unlimitedUntil.
        if (getPlanType() != PLAN_TYPE_NONE) {
            if (planWillRenew) {
                string += "<br>" + String.format(context.getString(R.string.plan_renewing),
                        df.format(getPlanExpiration()));
            } else {
                string += "<br>" + String.format(context.getString(R.string.plan_until),
                        df.format(getPlanExpiration()));
            }
        }

        return string;
    }

    public int getAnytimeMinutes() {
        return anytimeMinutes;
    }

    public String getDisplayName(final Context context) {
        if (displayName == null) {
            return context.getString(R.string.student).toLowerCase(Locale.getDefault());
        } else {
            return displayName;
        }
    }

    public AvailableMinutes getAvailableMinutes() {
        return new AvailableMinutes(this);
    }

    /**
     * Resolves avatarDynamicUrl against a fixed site base, so a relative path becomes absolute and
     * an absolute URL stays as it is. A null field or a malformed URL gives null.
     */
    public String getAvatarUrl() {
        String url = null;

        if (avatarDynamicUrl != null) {
            try {
                URL base = new URL("https://www.tutoring.example");
                URL img = new URL(base, avatarDynamicUrl);
                url = img.toString();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        return url;
    }

    public String getFrom() {
        return from;
    }

    public String getEnglishName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public int getPrepaidMinutes() {
        return minutes;
    }

    public int getAllMinutes() {
        return allMinutes;
    }

    /**
     * A future planUntil means subscribed and a past one means ended; a plan ending exactly now
     * counts as ended, and null means never subscribed.
     */
    public SubscriptionStatus getSubscriptionStatus() {
        long ts = System.currentTimeMillis();

        if (planUntil != null) {
            if (planUntil > ts) {
                return SubscriptionStatus.SUBSCRIBED;
            } else {
                return SubscriptionStatus.SUBSCRIPTION_ENDED;
            }
        } else {
            return SubscriptionStatus.NEVER_SUBSCRIBED;
        }
    }

    /**
     * Fills a missing list lazily with an immutable "student-en" entry, which then stays on this
     * object.
     */
    public List<String> getAccountTypes() {
        if (accountTypes == null) {
            // No account types means student.
            accountTypes = ImmutableList.of("student-en");
        }

        return accountTypes;
    }

    /**
     * Returns the first entry starting with "student", such as "student-en", or null when none
     * does.
     */
    public String getStudentAccountType() {
        for (String t : getAccountTypes()) {
            if (t.startsWith(AccountType.STUDENT.key)) {
                return t;
            }
        }

        return null;
    }

    /**
     * Parent and kid checks need an exact match, unlike the prefix match used for students.
     */
    public boolean isParent() {
        for (String t : getAccountTypes()) {
            if (AccountType.PARENT.key.equals(t)) {
                return true;
            }
        }

        return false;
    }

    public boolean isKid() {
        for (String t : getAccountTypes()) {
            if (AccountType.KID.key.equals(t)) {
                return true;
            }
        }

        return false;
    }

    public boolean isStudent() {
        for (String t : getAccountTypes()) {
            if (t.startsWith(AccountType.STUDENT.key)) {
                return true;
            }
        }

        return false;
    }

    /**
     * False when no name is set or when the name still equals the username.
     */
    public boolean hasSetADisplayName() {
        return displayName != null && !(displayName.equals(username));
    }

    public List<String> getKidIds() {
        return kidIds;
    }

    public String getParentId() {
        return parentId;
    }

    public Integer getRefreshDelayHours() {
        return refreshDelayHours;
    }

    public boolean hasValidCreditCard() {
        return validCreditCard;
    }

    /**
     * Writes allMinutes, not the prepaid minutes field that getPrepaidMinutes reads.
     */
    public void setMinutes(int value) {
        this.allMinutes = value;
    }

    public void setValidCreditCard(boolean validCreditCard) {
        this.validCreditCard = validCreditCard;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public boolean disablePlanChanges() {
        return disablePlanChanges;
    }

    /**
     * Unlimited takes precedence. With unlimitedUntil an hour ahead the result is unlimited even
     * if planUntil has passed.
     */
    public int getPlanType() {
        long ts = System.currentTimeMillis();

        if (unlimitedUntil > ts) {
            return PLAN_TYPE_UNLIMITED;
        }

        if (getSubscriptionStatus() == SubscriptionStatus.SUBSCRIBED) {
            return planType != null && planType.equals("perWeek")
                    ? PLAN_TYPE_PER_WEEK
                    : PLAN_TYPE_DAILY;
        }

        return PLAN_TYPE_NONE;
    }

    /**
     * Daily and per-week types only occur while planUntil is set and in the future, so those cases
     * never unbox a null planUntil.
     */
    public Date getPlanExpiration() {
        switch (getPlanType()) {
            case PLAN_TYPE_UNLIMITED: return new Date(unlimitedUntil);
            case PLAN_TYPE_DAILY:
            case PLAN_TYPE_PER_WEEK: return new Date(planUntil);
            case PLAN_TYPE_NONE:
            default: return null;
        }
    }

    public boolean getPlanWillRenew() {
        return planWillRenew;
    }

    /**
     * True only while planUntil is in the future; an unlimited window alone does not count.
     */
    public boolean hasActivePlan() {
        if (getSubscriptionStatus() == SubscriptionStatus.SUBSCRIBED) {
            return true;
        }

        return false;
    }

    public int getPlanMinutes() {
        return planMinutes;
    }

    public String getLanguage() {
        return language;
    }

    public int getPlanMinutesPerDay() {
        return planMinutesPerDay;
    }

    /**
     * Daily plans report 7, so the remaining-days text treats every day of the week as a plan day.
     */
    public int getPlanPerWeek() {
        if (getPlanType() == PLAN_TYPE_DAILY) {
            return 7;
        }

        return planPerWeek;
    }

    public int getPlanWeekdaysUsed() {
        return planWeekdaysUsed;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean hasUnlimitedMessages() {
        return unlimitedMessages;
    }

    public boolean isChinaMode() {
        return chinaMode;
    }

    public boolean isUseAgora() {
        return useAgora;
    }

    /**
     * Null subscription info counts as not a group.
     */
    public boolean isGroup() {
        return subscriptionInfo != null && subscriptionInfo.getCategory() == Product.ProductCategory.GROUP;
    }

    public String getPaymentProcessor() {
        return paymentProcessor;
    }

    public Product.ProductInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getPlanState() {
        return planState;
    }

    public String getGender() {
        return gender;
    }

    public String getGeoCountry() {
        return geoCountry;
    }

    public Date getConversionDate() {
        return conversionDate;
    }

    public int getPlanMonths(){
        return planMonths;
    }

    // Adds the student account type to this user if it is missing.
    public void addStudentAccount() {

        // Runs only when Session.get() returns non-null. Because getAccountTypes fills a null list
        // with "student-en", a user with no stored types sends no request.
        if (Session.get() != null && !getAccountTypes().contains("student-en")) {
            QuavavexClient.get()
                    .userAddAccount(userId, new QuavavexClient.AccountTypes(Collections.singletonList("student-en")))
                    .enqueue(
                            QuavavexClient.callback()
                                    .success(new QuavavexClient.OnSuccess<User>() {
                                        @Override
                                        public void receive(User response) {
                                            // The server's returned user is stored as the auth
                                            // user, whichever role this object holds.
                                            response.saveAs(UserType.AUTH);
                                        }
                                    })
                                    .build()
                    );
        }
    }

    public String getPreferredKidId() {
        return preferredKidId;
    }

    /**
     * Sends the id, display name and email to Sentry, so later error events carry this user.
     */
    public void registerWithSentry() {
        io.sentry.protocol.User user = new io.sentry.protocol.User();

        user.setId(this.userId);
        user.setUsername(this.displayName);
        user.setEmail(this.email);

        Sentry.setUser(user);
    }

    /**
     * Sets the Iterable user id, adds the email only when it is present, then registers for push.
     */
    public void registerWithIterable() {
        IterableApi.getInstance().setUserId(userId);
        if(email != null) {
            IterableApi.getInstance().setEmail(email);
        }
        IterableApi.getInstance().registerForPush();
    }

    public void registerWithSingular() {
        Singular.setCustomUserId(userId);
    }
}

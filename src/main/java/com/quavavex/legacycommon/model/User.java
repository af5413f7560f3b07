package com.quavavex.legacycommon.model;

import com.quavavex.legacycommon.LocalStorage;
import com.quavavex.legacycommon.QuavavexClient;
import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.SerializedName;
import com.quavavex.legacycommon.R;

import android.content.Context;

import java.net.MalformedURLException;
import java.net.URL;
import java.time.Instant;
import java.util.Collections;
import java.util.List;

/**
 * A user of the app as the server sends it. The signed-in (auth) user and the user the app acts
 * for (display: the auth user or one of a parent's kids) are kept in LocalStorage.
 */
public class User {

    private List<String> accountTypes;
    private String avatarDynamicUrl;

    private String email;
    private String password;

    private String from;
    private String displayName;

    private String sessionToken;
    private String userId;
    private boolean paid;

    private Integer refreshDelayHours;

    private String planType;

    // Null if there's no current plan
    private Long planUntil;
    private long unlimitedUntil;

    private int planPerWeek;
    private int planMinutesPerDay;

    private boolean groupsOnlyPlan;
    private boolean ieltsPlan;

    /**
     * The cap on the minutes the student can book per day; null or 0 when there is none.
     */
    public Long maxPlanMinutesPerDay;

    /**
     * Whether this is a new subscriber; null when the server does not say.
     */
    public Boolean isNewSub;

    /**
     * Whether the user learns through a business (B2B) account; null when the server does not say.
     */
    public Boolean isB2b;

    /**
     * Whether the user's lesson videos are archived; null when the server does not say.
     */
    public Boolean glacierArchived;

    /**
     * Whether the user may take a paid trial; null when the server does not say.
     */
    @SerializedName("paidTrialEligible")
    public Boolean isPaidTrialEligible;

    /**
     * When the user signed up, in epoch millis; null when the server does not say.
     */
    public Long registerTimestamp;

    /**
     * Whether the student said they are old enough for group lessons; null until they answer.
     */
    public Boolean isSelfVerifiedForGroups;

    public boolean cefrProficiencyLevelPass;
    public boolean ieltsProficiencyLevelPass;
    public boolean allowPracticeConversation;

    private String language;

    /**
     * The product of the user's plan; null without one.
     */
    private Product.ProductInfo subscriptionInfo;

    // If a parent account, the ids of her kids.
    private List<String> kidIds;

    public static final int PLAN_TYPE_NONE = 0;
    public static final int PLAN_TYPE_DAILY = 1;
    public static final int PLAN_TYPE_PER_WEEK = 2;
    public static final int PLAN_TYPE_UNLIMITED = 3;

    public enum UserType {
        DISPLAY,
        AUTH
    }

    public enum SubscriptionStatus {
        SUBSCRIBED, SUBSCRIPTION_ENDED, NEVER_SUBSCRIBED
    }

    private enum AccountType {
        STUDENT("student"),
        PARENT("parent"),
        KID("kid"),
        OTHER("");

        final String key;

        AccountType(String key) {
            this.key = key;
        }
    }

    /**
     * AUTH is read from the "user" key. DISPLAY is keyed off the stored auth user, so it returns
     * null when no auth user is stored.
     */
    private static User load(final UserType type) {
        switch (type) {
            case AUTH: return LocalStorage.load(LocalStorage.USER_AUTH_SP_KEY, User.class);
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
     * The display user goes first because its storage key comes from the stored auth user. Once
     * "user" is removed, that key can no longer be built.
     */
    public static void remove() {
        User authUser = load(UserType.AUTH);

        if (authUser != null) {
            LocalStorage.remove(LocalStorage.getDisplayUserSPKey(authUser));
        }
        LocalStorage.remove(LocalStorage.USER_AUTH_SP_KEY);
    }

    /**
     * Returns false for DISPLAY when no auth user is stored, because the key cannot be built.
     */
    public boolean saveAs(UserType type) {
        switch (type) {
            case AUTH: return LocalStorage.save(LocalStorage.USER_AUTH_SP_KEY, this);
            case DISPLAY:
                User authUser = load(UserType.AUTH);
                if (authUser != null) {
                    return LocalStorage.save(LocalStorage.getDisplayUserSPKey(authUser), this);
                }
        }

        return false;
    }

    /**
     * The path is resolved against the fixed base, so a relative path gets that host and an
     * absolute URL is kept. Malformed input gives null.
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

    public String getAvatarDynamicUrl() {
        return avatarDynamicUrl;
    }

    public String getFrom() {
        return from;
    }

    /**
     * The display name, or the word for a student when the user has none.
     */
    public String getDisplayName(Context context) {
        return displayName == null || displayName.isEmpty() ? context.getString(R.string.student) : displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Instant getPlanUntil() {
        return planUntil == null ? null : Instant.ofEpochMilli(planUntil);
    }

    public boolean isAdminAccount() {
        return getAccountTypes().contains("admin");
    }

    public String getEnglishName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Only planUntil is checked, so unlimitedUntil has no effect here. A null planUntil always
     * gives NEVER_SUBSCRIBED.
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
     * Null account types become a single "student-en", stored on this object, so missing data
     * counts as a student.
     */
    private List<String> getAccountTypes() {
        if (accountTypes == null) {
            // No account types means student.
            accountTypes = ImmutableList.of("student-en");
        }

        return accountTypes;
    }

    // Adds the student account type to this user if it is missing.
    public void addStudentAccount() {

        // Runs only with a session and when "student-en" is missing. The server's reply overwrites
        // the stored auth user, whichever user this method was called on.
        if (Session.get() != null && !getAccountTypes().contains("student-en")) {
            QuavavexClient.get()
                    .userAddAccount(userId, new QuavavexClient.AccountTypes(Collections.singletonList("student-en")))
                    .enqueue(
                            QuavavexClient.<User>callback()
                                    .success(new QuavavexClient.OnSuccess<User>() {
                                        @Override
                                        public void receive(User response) {
                                            response.saveAs(UserType.AUTH);
                                        }
                                    })
                                    .build()
                    );
        }
    }

    public boolean isParent() {
        return getAccountTypes().contains(AccountType.PARENT.key);
    }

    public boolean isKid() {
        return getAccountTypes().contains(AccountType.KID.key);
    }

    public List<String> getKidIds() {
        return kidIds;
    }

    public Integer getRefreshDelayHours() {
        return refreshDelayHours;
    }

    public boolean hasActivePlan() {
        return getSubscriptionStatus() == SubscriptionStatus.SUBSCRIBED;
    }

    public boolean hasGroupsOnlyPlan() {
        return groupsOnlyPlan;
    }

    public boolean hasIeltsPlan() {
        return ieltsPlan;
    }

    /**
     * Unlimited wins while unlimitedUntil is in the future. Otherwise an active subscription is
     * per-week only when planType is exactly "perWeek"; a null or other value means daily.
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

    public int getPlanMinutesPerDay() {
        return planMinutesPerDay;
    }

    /**
     * Daily plans always count 7 days a week, whatever planPerWeek holds.
     */
    public int getPlanPerWeek() {
        if (getPlanType() == PLAN_TYPE_DAILY) {
            return 7;
        }

        return planPerWeek;
    }

    public Product.ProductInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isPaid() {
        return paid;
    }
}

/*
 * Holds integer identifiers for named styles as public static final int fields, one per style
 * name, grouped by prefix: media buttons, styled playback controls, icon views, notification text
 * appearances, widgets, and the mediation debugger and native-ad views. Callers read the fields
 * directly, and the class has no methods and no state beyond these values. Every field but one
 * gets its value in its own declaration, and that one is assigned in the static initializer at the
 * end.
 */
package app.res;

public final class StyleIds {
    /**
     * Fields like this, with a literal initializer, are compile-time constants, so javac copies
     * the value into each class that reads it. After changing a value here, every such caller must
     * be recompiled too, or it keeps the old number.
     */
    public static final int ExoMediaButton = 2131951848;
    public static final int ExoMediaButton_FastForward = 2131951849;
    public static final int ExoMediaButton_Next = 2131951850;
    public static final int ExoMediaButton_Pause = 2131951851;
    public static final int ExoMediaButton_Play = 2131951852;
    public static final int ExoMediaButton_Previous = 2131951853;
    public static final int ExoMediaButton_Rewind = 2131951854;
    public static final int ExoMediaButton_VR = 2131951855;
    public static final int ExoStyledControls = 2131951856;
    public static final int ExoStyledControls_Button = 2131951857;
    /**
     * Fields are sorted by name, not by value, so neighbours are not always one apart. ButtonText
     * is 2131951873, which comes after Center_RewWithAmount's 2131951872, while Button is
     * 2131951857 and Button_Bottom is 2131951858.
     */
    public static final int ExoStyledControls_ButtonText = 2131951873;
    public static final int ExoStyledControls_Button_Bottom = 2131951858;
    public static final int ExoStyledControls_Button_Bottom_CC = 2131951859;
    public static final int ExoStyledControls_Button_Bottom_FullScreen = 2131951860;
    public static final int ExoStyledControls_Button_Bottom_OverflowHide = 2131951861;
    public static final int ExoStyledControls_Button_Bottom_OverflowShow = 2131951862;
    public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 2131951863;
    public static final int ExoStyledControls_Button_Bottom_Settings = 2131951864;
    public static final int ExoStyledControls_Button_Bottom_Shuffle = 2131951865;
    public static final int ExoStyledControls_Button_Bottom_VR = 2131951866;
    public static final int ExoStyledControls_Button_Center = 2131951867;
    public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 2131951868;
    public static final int ExoStyledControls_Button_Center_Next = 2131951869;
    public static final int ExoStyledControls_Button_Center_PlayPause = 2131951870;
    public static final int ExoStyledControls_Button_Center_Previous = 2131951871;
    public static final int ExoStyledControls_Button_Center_RewWithAmount = 2131951872;
    public static final int ExoStyledControls_TimeBar = 2131951874;
    public static final int ExoStyledControls_TimeText = 2131951875;
    public static final int ExoStyledControls_TimeText_Duration = 2131951876;
    public static final int ExoStyledControls_TimeText_Position = 2131951877;
    public static final int ExoStyledControls_TimeText_Separator = 2131951878;
    /**
     * The values have gaps, so an ID cannot be worked out by adding an offset to another field.
     * SmallIconView is 2131951942, which is 63 above LargeIconView's 2131951879.
     */
    public static final int LargeIconView = 2131951879;
    public static final int SmallIconView = 2131951942;
    /**
     * These ten notification text appearances take the unbroken run from 2131952002 to 2131952011,
     * in the same order as their names.
     */
    public static final int TextAppearance_Compat_Notification = 2131952002;
    public static final int TextAppearance_Compat_Notification_Info = 2131952003;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131952004;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131952005;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952006;
    public static final int TextAppearance_Compat_Notification_Media = 2131952007;
    public static final int TextAppearance_Compat_Notification_Time = 2131952008;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131952009;
    public static final int TextAppearance_Compat_Notification_Title = 2131952010;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131952011;
    public static final int Widget_Compat_NotificationActionContainer = 2131952243;
    public static final int Widget_Compat_NotificationActionText = 2131952244;
    /**
     * This value, 2131952375, sits directly below the first mediation debugger field at
     * 2131952376, and the values then run upward one at a time.
     */
    public static final int Widget_Support_CoordinatorLayout = 2131952375;
    public static final int com_applovin_mediation_MaxDebuggerActivity_ActionBar = 2131952376;
    public static final int com_applovin_mediation_MaxDebuggerActivity_ActionBar_Live = 2131952377;
    public static final int com_applovin_mediation_MaxDebuggerActivity_ActionBar_TitleTextStyle = 2131952378;
    public static final int com_applovin_mediation_MaxDebuggerActivity_Theme = 2131952379;
    /**
     * This field has no initializer, so it is a blank final and not a compile-time constant.
     * Callers read it from this class at run time rather than copying it in, and it cannot serve
     * as a switch case label or an annotation value, unlike the other fields.
     */
    public static final int com_applovin_mediation_MaxDebuggerActivity_Theme_Live;
    public static final int com_applovin_mediation_nativeAds_MaxNativeAdView_AdBadgeTextView = 2131952381;
    public static final int com_applovin_mediation_nativeAds_MaxNativeAdView_AutoScrollingTextView = 2131952382;
    public static final int com_applovin_mediation_nativeAds_MaxNativeAdView_CTAButton = 2131952383;
    public static final int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeAdBadgeTextView = 2131952384;
    public static final int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeScrollingBodyTextView = 2131952385;
    public static final int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeScrollingTitleTextView = 2131952386;
    public static final int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeVerticalBodyTextSize = 2131952387;
    public static final int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeVerticalTitleTextSize = 2131952388;
    public static final int com_applovin_mediation_nativeAds_MaxNativeAdView_ScrollingTitleTextView = 2131952389;
    public static final int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallAdBadgeTextView = 2131952390;
    public static final int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallScrollingBodyTextView = 2131952391;
    public static final int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallScrollingTitleTextView = 2131952392;
    public static final int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallVerticalBodyTextSize = 2131952393;
    public static final int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallVerticalTitleTextSize = 2131952394;
    public static final int com_applovin_mediation_nativeAds_MaxNativeAdView_TitleTextStyle = 2131952395;

    static {
        // Here the blank final field gets its one required assignment. 2131952380 fills the slot
        // between Theme at 2131952379 and AdBadgeTextView at 2131952381. Any outside read first
        // triggers class initialization, so callers always see this value.
        com_applovin_mediation_MaxDebuggerActivity_Theme_Live = 2131952380;
    }
}

/*
 * Defines integer resource identifiers as public static final int constants, grouped by resource
 * kind into nine static nested classes: attributes, strings, booleans, integers, view IDs,
 * drawables, dimensions, colors and arrays. Every field is initialized with a literal, so Java
 * treats it as a compile-time constant. That lets it appear in annotation arguments and switch
 * case labels, and the compiler copies the number into each class that reads it, so a changed
 * value reaches callers only after they are recompiled. Each field carries the support annotation
 * for its kind, which lets Android lint flag an ID of one kind passed where another kind is
 * expected. There are no methods and no mutable state, so no call order applies.
 */
package com.raldalor.wkb;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Declared final, so it cannot be subclassed, and it declares no constructor, so Java supplies a
 * public no-argument one although every member is static. The nested classes use separate numeric
 * ranges, from array at 2130837504 up to string at 2131558483, so no number appears in two kinds.
 * Names do repeat across kinds, for example colorAccent in both attr and color, so a reference
 * must name the nested class, as in R2.color.colorAccent, to get the intended number.
 */
public final class R2 {
    public static final class attr {
        /**
         * Lowest attr value; the names below follow character-code order and each value is one
         * above the one before, so a name's zero-based position in the list equals its value minus
         * 2130903040, for example actionBarSize, fourth in line, is 2130903043.
         */
        @AttrRes
        public static final int actionBarDivider = 2130903040;
        @AttrRes
        public static final int actionBarItemBackground = 2130903041;
        @AttrRes
        public static final int actionBarPopupTheme = 2130903042;
        @AttrRes
        public static final int actionBarSize = 2130903043;
        @AttrRes
        public static final int actionBarSplitStyle = 2130903044;
        @AttrRes
        public static final int actionBarStyle = 2130903045;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130903046;
        @AttrRes
        public static final int actionBarTabStyle = 2130903047;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130903048;
        @AttrRes
        public static final int actionBarTheme = 2130903049;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130903050;
        @AttrRes
        public static final int actionButtonStyle = 2130903051;
        @AttrRes
        public static final int actionDropDownStyle = 2130903052;
        @AttrRes
        public static final int actionLayout = 2130903053;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130903054;
        @AttrRes
        public static final int actionMenuTextColor = 2130903055;
        /**
         * The 13 actionMode-prefixed attributes sit together at 2130903056 through 2130903068,
         * because sorting by full name keeps a shared prefix in one run; actionModeBackground is
         * first and actionModeWebSearchDrawable last.
         */
        @AttrRes
        public static final int actionModeBackground = 2130903056;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130903057;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130903058;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130903059;
        @AttrRes
        public static final int actionModeCutDrawable = 2130903060;
        @AttrRes
        public static final int actionModeFindDrawable = 2130903061;
        @AttrRes
        public static final int actionModePasteDrawable = 2130903062;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130903063;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130903064;
        @AttrRes
        public static final int actionModeShareDrawable = 2130903065;
        @AttrRes
        public static final int actionModeSplitBackground = 2130903066;
        @AttrRes
        public static final int actionModeStyle = 2130903067;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130903068;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130903069;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130903070;
        @AttrRes
        public static final int actionProviderClass = 2130903071;
        @AttrRes
        public static final int actionViewClass = 2130903072;
        @AttrRes
        public static final int activityChooserViewStyle = 2130903073;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130903074;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130903075;
        @AttrRes
        public static final int alertDialogStyle = 2130903076;
        @AttrRes
        public static final int alertDialogTheme = 2130903077;
        @AttrRes
        public static final int allowStacking = 2130903078;
        /**
         * 2130903079 identifies the attribute called alpha; it is not an opacity, and passing it
         * where a float or int alpha is expected would use that large number as the opacity.
         */
        @AttrRes
        public static final int alpha = 2130903079;
        @AttrRes
        public static final int alphabeticModifiers = 2130903080;
        @AttrRes
        public static final int arrowHeadLength = 2130903081;
        @AttrRes
        public static final int arrowShaftLength = 2130903082;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130903083;
        /**
         * Five autoSize attributes, 2130903084 through 2130903088, ordered by the letters after
         * autoSize: MaxTextSize comes before MinTextSize because a precedes i, then PresetSizes,
         * StepGranularity and TextType.
         */
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130903084;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130903085;
        @AttrRes
        public static final int autoSizePresetSizes = 2130903086;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130903087;
        @AttrRes
        public static final int autoSizeTextType = 2130903088;
        @AttrRes
        public static final int background = 2130903089;
        @AttrRes
        public static final int backgroundSplit = 2130903090;
        @AttrRes
        public static final int backgroundStacked = 2130903091;
        @AttrRes
        public static final int backgroundTint = 2130903092;
        @AttrRes
        public static final int backgroundTintMode = 2130903093;
        @AttrRes
        public static final int barColor = 2130903094;
        @AttrRes
        public static final int barLength = 2130903095;
        @AttrRes
        public static final int barSpinCycleTime = 2130903096;
        @AttrRes
        public static final int barWidth = 2130903097;
        /**
         * behavior_autoHide through behavior_skipCollapsed occupy 2130903098 to 2130903102; inside
         * the run the text after the underscore decides the order, a before h, o, p and s.
         */
        @AttrRes
        public static final int behavior_autoHide = 2130903098;
        @AttrRes
        public static final int behavior_hideable = 2130903099;
        @AttrRes
        public static final int behavior_overlapTop = 2130903100;
        @AttrRes
        public static final int behavior_peekHeight = 2130903101;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130903102;
        @AttrRes
        public static final int borderWidth = 2130903103;
        @AttrRes
        public static final int borderlessButtonStyle = 2130903104;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130903105;
        @AttrRes
        public static final int bottomSheetStyle = 2130903106;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130903107;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130903108;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130903109;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130903110;
        @AttrRes
        public static final int buttonBarStyle = 2130903111;
        @AttrRes
        public static final int buttonGravity = 2130903112;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130903113;
        @AttrRes
        public static final int buttonStyle = 2130903114;
        @AttrRes
        public static final int buttonStyleSmall = 2130903115;
        @AttrRes
        public static final int buttonTint = 2130903116;
        @AttrRes
        public static final int buttonTintMode = 2130903117;
        /**
         * Six card attributes, cardBackgroundColor 2130903118 to cardUseCompatPadding 2130903123;
         * the plain useCompatPadding near the end of the class (2130903526) is a separate
         * attribute with its own ID, so the two names are not interchangeable even though one
         * contains the other.
         */
        @AttrRes
        public static final int cardBackgroundColor = 2130903118;
        @AttrRes
        public static final int cardCornerRadius = 2130903119;
        @AttrRes
        public static final int cardElevation = 2130903120;
        @AttrRes
        public static final int cardMaxElevation = 2130903121;
        @AttrRes
        public static final int cardPreventCornerOverlap = 2130903122;
        @AttrRes
        public static final int cardUseCompatPadding = 2130903123;
        @AttrRes
        public static final int checkboxStyle = 2130903124;
        @AttrRes
        public static final int checkedTextViewStyle = 2130903125;
        @AttrRes
        public static final int circleRadius = 2130903126;
        @AttrRes
        public static final int closeIcon = 2130903127;
        @AttrRes
        public static final int closeItemLayout = 2130903128;
        @AttrRes
        public static final int collapseContentDescription = 2130903129;
        @AttrRes
        public static final int collapseIcon = 2130903130;
        @AttrRes
        public static final int collapsedTitleGravity = 2130903131;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130903132;
        /**
         * The attribute named color is 2130903133 and is unrelated to the nested class color
         * further down, whose entries start at 2131034112; R2.attr.color and any R2.color field
         * are different kinds, which the two annotations keep apart for lint.
         */
        @AttrRes
        public static final int color = 2130903133;
        /**
         * R2.attr.colorAccent is 2130903134 while R2.color.colorAccent is 2131034164; the first
         * names a theme attribute whose value is resolved through the active theme, the second a
         * color resource, so handing one to the other's lookup call fetches the wrong resource.
         */
        @AttrRes
        public static final int colorAccent = 2130903134;
        @AttrRes
        public static final int colorBackgroundFloating = 2130903135;
        @AttrRes
        public static final int colorButtonNormal = 2130903136;
        @AttrRes
        public static final int colorControlActivated = 2130903137;
        @AttrRes
        public static final int colorControlHighlight = 2130903138;
        @AttrRes
        public static final int colorControlNormal = 2130903139;
        @AttrRes
        public static final int colorError = 2130903140;
        /**
         * Same pairing as colorAccent: this attribute is 2130903141 against R2.color.colorPrimary
         * at 2131034170, and colorPrimaryDark here (2130903142) against R2.color.colorPrimaryDark
         * (2131034171).
         */
        @AttrRes
        public static final int colorPrimary = 2130903141;
        @AttrRes
        public static final int colorPrimaryDark = 2130903142;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130903143;
        @AttrRes
        public static final int commitIcon = 2130903144;
        @AttrRes
        public static final int constraintSet = 2130903145;
        @AttrRes
        public static final int contentDescription = 2130903146;
        /**
         * Six contentInset attributes, 2130903147 to 2130903152; contentInsetEnd precedes
         * contentInsetEndWithActions and contentInsetStart precedes
         * contentInsetStartWithNavigation because a name that is a prefix of another sorts first.
         */
        @AttrRes
        public static final int contentInsetEnd = 2130903147;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130903148;
        @AttrRes
        public static final int contentInsetLeft = 2130903149;
        @AttrRes
        public static final int contentInsetRight = 2130903150;
        @AttrRes
        public static final int contentInsetStart = 2130903151;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130903152;
        /**
         * contentPadding (2130903153) is followed by its four side variants Bottom, Left, Right
         * and Top at 2130903154 to 2130903157, in alphabetical order rather than any layout order.
         */
        @AttrRes
        public static final int contentPadding = 2130903153;
        @AttrRes
        public static final int contentPaddingBottom = 2130903154;
        @AttrRes
        public static final int contentPaddingLeft = 2130903155;
        @AttrRes
        public static final int contentPaddingRight = 2130903156;
        @AttrRes
        public static final int contentPaddingTop = 2130903157;
        @AttrRes
        public static final int contentScrim = 2130903158;
        @AttrRes
        public static final int controlBackground = 2130903159;
        /**
         * Four counter attributes, 2130903160 to 2130903163; counterOverflowTextAppearance comes
         * before counterTextAppearance because O precedes T.
         */
        @AttrRes
        public static final int counterEnabled = 2130903160;
        @AttrRes
        public static final int counterMaxLength = 2130903161;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130903162;
        @AttrRes
        public static final int counterTextAppearance = 2130903163;
        @AttrRes
        public static final int customNavigationLayout = 2130903164;
        @AttrRes
        public static final int defaultQueryHint = 2130903165;
        @AttrRes
        public static final int dialogPreferredPadding = 2130903166;
        @AttrRes
        public static final int dialogTheme = 2130903167;
        @AttrRes
        public static final int displayOptions = 2130903168;
        @AttrRes
        public static final int divider = 2130903169;
        @AttrRes
        public static final int dividerHorizontal = 2130903170;
        @AttrRes
        public static final int dividerPadding = 2130903171;
        @AttrRes
        public static final int dividerVertical = 2130903172;
        @AttrRes
        public static final int drawableSize = 2130903173;
        @AttrRes
        public static final int drawerArrowStyle = 2130903174;
        @AttrRes
        public static final int dropDownListViewStyle = 2130903175;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130903176;
        @AttrRes
        public static final int editTextBackground = 2130903177;
        @AttrRes
        public static final int editTextColor = 2130903178;
        @AttrRes
        public static final int editTextStyle = 2130903179;
        @AttrRes
        public static final int elevation = 2130903180;
        @AttrRes
        public static final int errorEnabled = 2130903181;
        @AttrRes
        public static final int errorTextAppearance = 2130903182;
        /**
         * Four example attributes, exampleColor 2130903183 through exampleString 2130903186,
         * ordered Color, Dimension, Drawable, String.
         */
        @AttrRes
        public static final int exampleColor = 2130903183;
        @AttrRes
        public static final int exampleDimension = 2130903184;
        @AttrRes
        public static final int exampleDrawable = 2130903185;
        @AttrRes
        public static final int exampleString = 2130903186;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130903187;
        @AttrRes
        public static final int expanded = 2130903188;
        /**
         * Seven expandedTitle attributes at 2130903189 to 2130903195; the four side margins
         * Bottom, End, Start and Top follow the general expandedTitleMargin at 2130903190, and
         * expandedTitleTextAppearance closes the run.
         */
        @AttrRes
        public static final int expandedTitleGravity = 2130903189;
        @AttrRes
        public static final int expandedTitleMargin = 2130903190;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130903191;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130903192;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130903193;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130903194;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130903195;
        @AttrRes
        public static final int fabSize = 2130903196;
        @AttrRes
        public static final int fillRadius = 2130903197;
        /**
         * Ten font attributes from font (2130903198) to fontWeight (2130903207); the six
         * fontProvider entries, 2130903200 to 2130903205, fall between fontFamily and fontStyle
         * because P sorts before S.
         */
        @AttrRes
        public static final int font = 2130903198;
        @AttrRes
        public static final int fontFamily = 2130903199;
        @AttrRes
        public static final int fontProviderAuthority = 2130903200;
        @AttrRes
        public static final int fontProviderCerts = 2130903201;
        @AttrRes
        public static final int fontProviderFetchStrategy = 2130903202;
        @AttrRes
        public static final int fontProviderFetchTimeout = 2130903203;
        @AttrRes
        public static final int fontProviderPackage = 2130903204;
        @AttrRes
        public static final int fontProviderQuery = 2130903205;
        @AttrRes
        public static final int fontStyle = 2130903206;
        @AttrRes
        public static final int fontWeight = 2130903207;
        @AttrRes
        public static final int foregroundInsidePadding = 2130903208;
        @AttrRes
        public static final int fromDeg = 2130903209;
        @AttrRes
        public static final int gapBetweenBars = 2130903210;
        @AttrRes
        public static final int goIcon = 2130903211;
        @AttrRes
        public static final int headerLayout = 2130903212;
        @AttrRes
        public static final int height = 2130903213;
        @AttrRes
        public static final int hideOnContentScroll = 2130903214;
        @AttrRes
        public static final int hintAnimationEnabled = 2130903215;
        @AttrRes
        public static final int hintEnabled = 2130903216;
        @AttrRes
        public static final int hintTextAppearance = 2130903217;
        @AttrRes
        public static final int homeAsUpIndicator = 2130903218;
        @AttrRes
        public static final int homeLayout = 2130903219;
        @AttrRes
        public static final int icon = 2130903220;
        @AttrRes
        public static final int iconTint = 2130903221;
        @AttrRes
        public static final int iconTintMode = 2130903222;
        @AttrRes
        public static final int iconifiedByDefault = 2130903223;
        @AttrRes
        public static final int imageButtonStyle = 2130903224;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130903225;
        @AttrRes
        public static final int indicatorColor = 2130903226;
        @AttrRes
        public static final int indicatorName = 2130903227;
        @AttrRes
        public static final int initialActivityCount = 2130903228;
        @AttrRes
        public static final int insetForeground = 2130903229;
        @AttrRes
        public static final int isLightTheme = 2130903230;
        @AttrRes
        public static final int itemBackground = 2130903231;
        @AttrRes
        public static final int itemIconTint = 2130903232;
        @AttrRes
        public static final int itemPadding = 2130903233;
        @AttrRes
        public static final int itemTextAppearance = 2130903234;
        @AttrRes
        public static final int itemTextColor = 2130903235;
        @AttrRes
        public static final int keylines = 2130903236;
        /**
         * layout (2130903237) and layoutManager (2130903238) come before every layout_ entry:
         * after the shared letters, the end of the name and capital M (code 77) both sort below
         * the underscore (code 95).
         */
        @AttrRes
        public static final int layout = 2130903237;
        @AttrRes
        public static final int layoutManager = 2130903238;
        /**
         * Start of 63 layout_-prefixed attributes, layout_anchor 2130903239 to layout_widthPercent
         * 2130903301; layout_anchorGravity follows layout_anchor because the shorter name is a
         * prefix of the longer.
         */
        @AttrRes
        public static final int layout_anchor = 2130903239;
        @AttrRes
        public static final int layout_anchorGravity = 2130903240;
        @AttrRes
        public static final int layout_aspectRatio = 2130903241;
        @AttrRes
        public static final int layout_behavior = 2130903242;
        @AttrRes
        public static final int layout_collapseMode = 2130903243;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130903244;
        /**
         * 34 layout_constraint attributes, 2130903245 to 2130903278, grouped by the word after
         * constraint in alphabetical order: Baseline, Bottom, DimensionRatio, End, Guide, Height,
         * Horizontal, Left, Right, Start, Top, Vertical, Width, so Left and Right are not next to
         * Start and End.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130903245;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130903246;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130903247;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130903248;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130903249;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130903250;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130903251;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130903252;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130903253;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130903254;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130903255;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130903256;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130903257;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130903258;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130903259;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130903260;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130903261;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130903262;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130903263;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130903264;
        @AttrRes
        public static final int layout_constraintRight_creator = 2130903265;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130903266;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130903267;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130903268;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130903269;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130903270;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130903271;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130903272;
        @AttrRes
        public static final int layout_constraintVertical_bias = 2130903273;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130903274;
        @AttrRes
        public static final int layout_constraintVertical_weight = 2130903275;
        @AttrRes
        public static final int layout_constraintWidth_default = 2130903276;
        @AttrRes
        public static final int layout_constraintWidth_max = 2130903277;
        @AttrRes
        public static final int layout_constraintWidth_min = 2130903278;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130903279;
        /**
         * layout_editor_absoluteX is 2130903280 and layout_editor_absoluteY is 2130903281,
         * separate from the x, y and z view IDs in id.
         */
        @AttrRes
        public static final int layout_editor_absoluteX = 2130903280;
        @AttrRes
        public static final int layout_editor_absoluteY = 2130903281;
        /**
         * Six layout_goneMargin attributes, Bottom at 2130903282 to Top at 2130903287, with both
         * the Left/Right and the Start/End forms present as separate IDs.
         */
        @AttrRes
        public static final int layout_goneMarginBottom = 2130903282;
        @AttrRes
        public static final int layout_goneMarginEnd = 2130903283;
        @AttrRes
        public static final int layout_goneMarginLeft = 2130903284;
        @AttrRes
        public static final int layout_goneMarginRight = 2130903285;
        @AttrRes
        public static final int layout_goneMarginStart = 2130903286;
        @AttrRes
        public static final int layout_goneMarginTop = 2130903287;
        /**
         * layout_heightPercent (2130903288) and layout_widthPercent (2130903301) are twelve
         * entries apart; the seven margin-percent attributes fill 2130903291 to 2130903297, with
         * the side-neutral layout_marginPercent at 2130903294 in the middle since P falls between
         * L and R.
         */
        @AttrRes
        public static final int layout_heightPercent = 2130903288;
        @AttrRes
        public static final int layout_insetEdge = 2130903289;
        @AttrRes
        public static final int layout_keyline = 2130903290;
        @AttrRes
        public static final int layout_marginBottomPercent = 2130903291;
        @AttrRes
        public static final int layout_marginEndPercent = 2130903292;
        @AttrRes
        public static final int layout_marginLeftPercent = 2130903293;
        @AttrRes
        public static final int layout_marginPercent = 2130903294;
        @AttrRes
        public static final int layout_marginRightPercent = 2130903295;
        @AttrRes
        public static final int layout_marginStartPercent = 2130903296;
        @AttrRes
        public static final int layout_marginTopPercent = 2130903297;
        @AttrRes
        public static final int layout_optimizationLevel = 2130903298;
        @AttrRes
        public static final int layout_scrollFlags = 2130903299;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130903300;
        @AttrRes
        public static final int layout_widthPercent = 2130903301;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130903302;
        @AttrRes
        public static final int listDividerAlertDialog = 2130903303;
        @AttrRes
        public static final int listItemLayout = 2130903304;
        @AttrRes
        public static final int listLayout = 2130903305;
        @AttrRes
        public static final int listMenuViewStyle = 2130903306;
        @AttrRes
        public static final int listPopupWindowStyle = 2130903307;
        @AttrRes
        public static final int listPreferredItemHeight = 2130903308;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130903309;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130903310;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130903311;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130903312;
        @AttrRes
        public static final int logo = 2130903313;
        @AttrRes
        public static final int logoDescription = 2130903314;
        @AttrRes
        public static final int maxActionInlineWidth = 2130903315;
        @AttrRes
        public static final int maxButtonHeight = 2130903316;
        @AttrRes
        public static final int maxHeight = 2130903317;
        @AttrRes
        public static final int maxWidth = 2130903318;
        @AttrRes
        public static final int measureWithLargestChild = 2130903319;
        @AttrRes
        public static final int menu = 2130903320;
        @AttrRes
        public static final int minHeight = 2130903321;
        @AttrRes
        public static final int minWidth = 2130903322;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130903323;
        /**
         * Six mv_ attributes at 2130903324 to 2130903329; mv_ sorts after multiChoiceItemLayout
         * because v follows u.
         */
        @AttrRes
        public static final int mv_backgroundColor = 2130903324;
        @AttrRes
        public static final int mv_cornerRadius = 2130903325;
        @AttrRes
        public static final int mv_isRadiusHalfHeight = 2130903326;
        @AttrRes
        public static final int mv_isWidthHeightEqual = 2130903327;
        @AttrRes
        public static final int mv_strokeColor = 2130903328;
        @AttrRes
        public static final int mv_strokeWidth = 2130903329;
        @AttrRes
        public static final int navigationContentDescription = 2130903330;
        @AttrRes
        public static final int navigationIcon = 2130903331;
        @AttrRes
        public static final int navigationMode = 2130903332;
        @AttrRes
        public static final int numericModifiers = 2130903333;
        @AttrRes
        public static final int orientation = 2130903334;
        @AttrRes
        public static final int overFlipMode = 2130903335;
        @AttrRes
        public static final int overlapAnchor = 2130903336;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130903337;
        @AttrRes
        public static final int paddingEnd = 2130903338;
        @AttrRes
        public static final int paddingStart = 2130903339;
        @AttrRes
        public static final int paddingTopNoTitle = 2130903340;
        @AttrRes
        public static final int panelBackground = 2130903341;
        @AttrRes
        public static final int panelMenuListTheme = 2130903342;
        @AttrRes
        public static final int panelMenuListWidth = 2130903343;
        /**
         * Five passwordToggle attributes, 2130903344 to 2130903348, ordered ContentDescription,
         * Drawable, Enabled, Tint, TintMode.
         */
        @AttrRes
        public static final int passwordToggleContentDescription = 2130903344;
        @AttrRes
        public static final int passwordToggleDrawable = 2130903345;
        @AttrRes
        public static final int passwordToggleEnabled = 2130903346;
        @AttrRes
        public static final int passwordToggleTint = 2130903347;
        @AttrRes
        public static final int passwordToggleTintMode = 2130903348;
        /**
         * Six pickerview_ attributes at 2130903349 to 2130903354; pickerview_textColorCenter and
         * pickerview_textColorOut are distinct IDs (2130903352 and 2130903353) even though only
         * the last word differs.
         */
        @AttrRes
        public static final int pickerview_dividerColor = 2130903349;
        @AttrRes
        public static final int pickerview_gravity = 2130903350;
        @AttrRes
        public static final int pickerview_lineSpacingMultiplier = 2130903351;
        @AttrRes
        public static final int pickerview_textColorCenter = 2130903352;
        @AttrRes
        public static final int pickerview_textColorOut = 2130903353;
        @AttrRes
        public static final int pickerview_textSize = 2130903354;
        /**
         * pivotX (2130903355) and pivotY (2130903356) are separate attributes, while fromDeg
         * (2130903209) and toDeg (2130903516) lie far apart because f and t sort far apart, so
         * paired names do not imply neighbouring numbers.
         */
        @AttrRes
        public static final int pivotX = 2130903355;
        @AttrRes
        public static final int pivotY = 2130903356;
        @AttrRes
        public static final int popupMenuStyle = 2130903357;
        @AttrRes
        public static final int popupTheme = 2130903358;
        @AttrRes
        public static final int popupWindowStyle = 2130903359;
        @AttrRes
        public static final int preserveIconSpacing = 2130903360;
        @AttrRes
        public static final int pressedTranslationZ = 2130903361;
        @AttrRes
        public static final int progressBarPadding = 2130903362;
        @AttrRes
        public static final int progressBarStyle = 2130903363;
        @AttrRes
        public static final int progressIndeterminate = 2130903364;
        @AttrRes
        public static final int queryBackground = 2130903365;
        @AttrRes
        public static final int queryHint = 2130903366;
        @AttrRes
        public static final int radioButtonStyle = 2130903367;
        @AttrRes
        public static final int ratingBarStyle = 2130903368;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130903369;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130903370;
        @AttrRes
        public static final int reverseLayout = 2130903371;
        @AttrRes
        public static final int rimColor = 2130903372;
        @AttrRes
        public static final int rimWidth = 2130903373;
        @AttrRes
        public static final int rippleColor = 2130903374;
        @AttrRes
        public static final int rollType = 2130903375;
        @AttrRes
        public static final int scrimAnimationDuration = 2130903376;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130903377;
        @AttrRes
        public static final int searchHintIcon = 2130903378;
        @AttrRes
        public static final int searchIcon = 2130903379;
        @AttrRes
        public static final int searchViewStyle = 2130903380;
        @AttrRes
        public static final int seekBarStyle = 2130903381;
        @AttrRes
        public static final int selectableItemBackground = 2130903382;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130903383;
        @AttrRes
        public static final int showAsAction = 2130903384;
        @AttrRes
        public static final int showDividers = 2130903385;
        @AttrRes
        public static final int showText = 2130903386;
        @AttrRes
        public static final int showTitle = 2130903387;
        /**
         * Thirteen si-prefixed attributes, siArrowPosition 2130903388 to siTriangleHeight
         * 2130903400; siBorderAlpha, siBorderColor, siBorderType and siBorderWidth follow one
         * another at 2130903389 to 2130903392.
         */
        @AttrRes
        public static final int siArrowPosition = 2130903388;
        @AttrRes
        public static final int siBorderAlpha = 2130903389;
        @AttrRes
        public static final int siBorderColor = 2130903390;
        @AttrRes
        public static final int siBorderType = 2130903391;
        @AttrRes
        public static final int siBorderWidth = 2130903392;
        @AttrRes
        public static final int siForeground = 2130903393;
        @AttrRes
        public static final int siRadius = 2130903394;
        @AttrRes
        public static final int siShape = 2130903395;
        @AttrRes
        public static final int siSquare = 2130903396;
        @AttrRes
        public static final int siStrokeCap = 2130903397;
        @AttrRes
        public static final int siStrokeJoin = 2130903398;
        @AttrRes
        public static final int siStrokeMiter = 2130903399;
        @AttrRes
        public static final int siTriangleHeight = 2130903400;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130903401;
        @AttrRes
        public static final int spanCount = 2130903402;
        @AttrRes
        public static final int spinBars = 2130903403;
        @AttrRes
        public static final int spinSpeed = 2130903404;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130903405;
        @AttrRes
        public static final int spinnerStyle = 2130903406;
        @AttrRes
        public static final int splitTrack = 2130903407;
        @AttrRes
        public static final int srcCompat = 2130903408;
        @AttrRes
        public static final int stackFromEnd = 2130903409;
        @AttrRes
        public static final int state_above_anchor = 2130903410;
        @AttrRes
        public static final int state_collapsed = 2130903411;
        @AttrRes
        public static final int state_collapsible = 2130903412;
        @AttrRes
        public static final int statusBarBackground = 2130903413;
        @AttrRes
        public static final int statusBarScrim = 2130903414;
        @AttrRes
        public static final int subMenuArrow = 2130903415;
        @AttrRes
        public static final int submitBackground = 2130903416;
        @AttrRes
        public static final int subtitle = 2130903417;
        @AttrRes
        public static final int subtitleTextAppearance = 2130903418;
        @AttrRes
        public static final int subtitleTextColor = 2130903419;
        @AttrRes
        public static final int subtitleTextStyle = 2130903420;
        @AttrRes
        public static final int suggestionRowLayout = 2130903421;
        /**
         * Five svprogress_ attributes, 2130903422 to 2130903426; they come before switchMinWidth
         * because v sorts before w.
         */
        @AttrRes
        public static final int svprogress_max = 2130903422;
        @AttrRes
        public static final int svprogress_roundColor = 2130903423;
        @AttrRes
        public static final int svprogress_roundProgressColor = 2130903424;
        @AttrRes
        public static final int svprogress_roundWidth = 2130903425;
        @AttrRes
        public static final int svprogress_style = 2130903426;
        @AttrRes
        public static final int switchMinWidth = 2130903427;
        @AttrRes
        public static final int switchPadding = 2130903428;
        @AttrRes
        public static final int switchStyle = 2130903429;
        @AttrRes
        public static final int switchTextAppearance = 2130903430;
        /**
         * Sixteen tab attributes, tabBackground 2130903431 to tabTextColor 2130903446; tabMode
         * here (2130903438) and R2.id.tabMode (2131230992) share a name but not a kind or a value.
         */
        @AttrRes
        public static final int tabBackground = 2130903431;
        @AttrRes
        public static final int tabContentStart = 2130903432;
        @AttrRes
        public static final int tabGravity = 2130903433;
        @AttrRes
        public static final int tabIndicatorColor = 2130903434;
        @AttrRes
        public static final int tabIndicatorHeight = 2130903435;
        @AttrRes
        public static final int tabMaxWidth = 2130903436;
        @AttrRes
        public static final int tabMinWidth = 2130903437;
        @AttrRes
        public static final int tabMode = 2130903438;
        @AttrRes
        public static final int tabPadding = 2130903439;
        @AttrRes
        public static final int tabPaddingBottom = 2130903440;
        @AttrRes
        public static final int tabPaddingEnd = 2130903441;
        @AttrRes
        public static final int tabPaddingStart = 2130903442;
        @AttrRes
        public static final int tabPaddingTop = 2130903443;
        @AttrRes
        public static final int tabSelectedTextColor = 2130903444;
        @AttrRes
        public static final int tabTextAppearance = 2130903445;
        @AttrRes
        public static final int tabTextColor = 2130903446;
        /**
         * textAllCaps (2130903447) and tl_textAllCaps (2130903508) are two attributes with two
         * identifiers; the prefixed name is a separate entry, not an alias.
         */
        @AttrRes
        public static final int textAllCaps = 2130903447;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130903448;
        @AttrRes
        public static final int textAppearanceListItem = 2130903449;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130903450;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130903451;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130903452;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130903453;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130903454;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130903455;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130903456;
        @AttrRes
        public static final int textColorError = 2130903457;
        @AttrRes
        public static final int textColorSearchUrl = 2130903458;
        @AttrRes
        public static final int theme = 2130903459;
        @AttrRes
        public static final int thickness = 2130903460;
        @AttrRes
        public static final int thumbTextPadding = 2130903461;
        @AttrRes
        public static final int thumbTint = 2130903462;
        @AttrRes
        public static final int thumbTintMode = 2130903463;
        @AttrRes
        public static final int tickMark = 2130903464;
        @AttrRes
        public static final int tickMarkTint = 2130903465;
        @AttrRes
        public static final int tickMarkTintMode = 2130903466;
        @AttrRes
        public static final int tint = 2130903467;
        @AttrRes
        public static final int tintMode = 2130903468;
        /**
         * title (2130903469) opens eleven title attributes ending at titleTextStyle (2130903479);
         * titleMargin (2130903471) and titleMargins (2130903476) are different entries, and
         * R2.id.title (2131231005) is a view ID, not this attribute.
         */
        @AttrRes
        public static final int title = 2130903469;
        @AttrRes
        public static final int titleEnabled = 2130903470;
        @AttrRes
        public static final int titleMargin = 2130903471;
        @AttrRes
        public static final int titleMarginBottom = 2130903472;
        @AttrRes
        public static final int titleMarginEnd = 2130903473;
        @AttrRes
        public static final int titleMarginStart = 2130903474;
        @AttrRes
        public static final int titleMarginTop = 2130903475;
        @AttrRes
        public static final int titleMargins = 2130903476;
        @AttrRes
        public static final int titleTextAppearance = 2130903477;
        @AttrRes
        public static final int titleTextColor = 2130903478;
        @AttrRes
        public static final int titleTextStyle = 2130903479;
        /**
         * Thirty-six tl_ attributes, tl_bar_color 2130903480 through tl_underline_height
         * 2130903515. Capitals sort before lowercase, so tl_textAllCaps, tl_textBold,
         * tl_textSelectColor and tl_textUnselectColor (2130903508 to 2130903511) all precede
         * tl_textsize (2130903512).
         */
        @AttrRes
        public static final int tl_bar_color = 2130903480;
        @AttrRes
        public static final int tl_bar_stroke_color = 2130903481;
        @AttrRes
        public static final int tl_bar_stroke_width = 2130903482;
        @AttrRes
        public static final int tl_divider_color = 2130903483;
        @AttrRes
        public static final int tl_divider_padding = 2130903484;
        @AttrRes
        public static final int tl_divider_width = 2130903485;
        /**
         * The five tl_icon attributes, 2130903486 to 2130903490, are ordered by their capital
         * letter: Gravity, Height, Margin, Visible, Width.
         */
        @AttrRes
        public static final int tl_iconGravity = 2130903486;
        @AttrRes
        public static final int tl_iconHeight = 2130903487;
        @AttrRes
        public static final int tl_iconMargin = 2130903488;
        @AttrRes
        public static final int tl_iconVisible = 2130903489;
        @AttrRes
        public static final int tl_iconWidth = 2130903490;
        /**
         * The fourteen tl_indicator_ attributes span 2130903491 to 2130903504;
         * tl_indicator_width_equal_title follows tl_indicator_width as the longer name with the
         * same start.
         */
        @AttrRes
        public static final int tl_indicator_anim_duration = 2130903491;
        @AttrRes
        public static final int tl_indicator_anim_enable = 2130903492;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 2130903493;
        @AttrRes
        public static final int tl_indicator_color = 2130903494;
        @AttrRes
        public static final int tl_indicator_corner_radius = 2130903495;
        @AttrRes
        public static final int tl_indicator_gravity = 2130903496;
        @AttrRes
        public static final int tl_indicator_height = 2130903497;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 2130903498;
        @AttrRes
        public static final int tl_indicator_margin_left = 2130903499;
        @AttrRes
        public static final int tl_indicator_margin_right = 2130903500;
        @AttrRes
        public static final int tl_indicator_margin_top = 2130903501;
        @AttrRes
        public static final int tl_indicator_style = 2130903502;
        @AttrRes
        public static final int tl_indicator_width = 2130903503;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 2130903504;
        @AttrRes
        public static final int tl_tab_padding = 2130903505;
        @AttrRes
        public static final int tl_tab_space_equal = 2130903506;
        @AttrRes
        public static final int tl_tab_width = 2130903507;
        @AttrRes
        public static final int tl_textAllCaps = 2130903508;
        @AttrRes
        public static final int tl_textBold = 2130903509;
        @AttrRes
        public static final int tl_textSelectColor = 2130903510;
        @AttrRes
        public static final int tl_textUnselectColor = 2130903511;
        @AttrRes
        public static final int tl_textsize = 2130903512;
        @AttrRes
        public static final int tl_underline_color = 2130903513;
        @AttrRes
        public static final int tl_underline_gravity = 2130903514;
        @AttrRes
        public static final int tl_underline_height = 2130903515;
        @AttrRes
        public static final int toDeg = 2130903516;
        @AttrRes
        public static final int toolbarId = 2130903517;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130903518;
        @AttrRes
        public static final int toolbarStyle = 2130903519;
        /**
         * tooltipForegroundColor, tooltipFrameBackground and tooltipText are 2130903520 to
         * 2130903522; the tooltip_ names in dimen and drawable are other kinds with their own
         * numbers.
         */
        @AttrRes
        public static final int tooltipForegroundColor = 2130903520;
        @AttrRes
        public static final int tooltipFrameBackground = 2130903521;
        @AttrRes
        public static final int tooltipText = 2130903522;
        @AttrRes
        public static final int track = 2130903523;
        @AttrRes
        public static final int trackTint = 2130903524;
        @AttrRes
        public static final int trackTintMode = 2130903525;
        @AttrRes
        public static final int useCompatPadding = 2130903526;
        @AttrRes
        public static final int voiceIcon = 2130903527;
        /**
         * Ten window attributes close the class, windowActionBar 2130903528 to windowNoTitle
         * 2130903537, the highest attr value; in each Major/Minor pair (FixedHeight, FixedWidth,
         * MinWidth) Major comes first because a precedes i.
         */
        @AttrRes
        public static final int windowActionBar = 2130903528;
        @AttrRes
        public static final int windowActionBarOverlay = 2130903529;
        @AttrRes
        public static final int windowActionModeOverlay = 2130903530;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130903531;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130903532;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130903533;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130903534;
        @AttrRes
        public static final int windowMinWidthMajor = 2130903535;
        @AttrRes
        public static final int windowMinWidthMinor = 2130903536;
        @AttrRes
        public static final int windowNoTitle = 2130903537;

        /**
         * Empty public constructor; every member of attr is static, so an instance holds no state
         * and the constants are reached through the class name, as in R2.attr.theme.
         */
        public attr() {
        }
    }

    /**
     * String resource identifiers, 84 in all, filling 2131558400 to 2131558483 with no gaps.
     * Resolve them with Context.getString or Resources.getString; the int itself is not text, so
     * concatenating a field into a message prints the number, for example 2131558432 for app_name.
     */
    public static final class string {
        /**
         * The 31 abc_ strings come first, 2131558401 to 2131558431; a name ending in _format is a
         * separate entry from its plain form, so abc_action_bar_home_description (2131558401) and
         * abc_action_bar_home_description_format (2131558402) are two resources.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2131558401;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131558402;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131558403;
        @StringRes
        public static final int abc_action_bar_up_description = 2131558404;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131558405;
        @StringRes
        public static final int abc_action_mode_done = 2131558406;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131558407;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131558408;
        @StringRes
        public static final int abc_capital_off = 2131558409;
        @StringRes
        public static final int abc_capital_on = 2131558410;
        @StringRes
        public static final int abc_font_family_body_1_material = 2131558411;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131558412;
        @StringRes
        public static final int abc_font_family_button_material = 2131558413;
        @StringRes
        public static final int abc_font_family_caption_material = 2131558414;
        @StringRes
        public static final int abc_font_family_display_1_material = 2131558415;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131558416;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131558417;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131558418;
        @StringRes
        public static final int abc_font_family_headline_material = 2131558419;
        @StringRes
        public static final int abc_font_family_menu_material = 2131558420;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131558421;
        @StringRes
        public static final int abc_font_family_title_material = 2131558422;
        @StringRes
        public static final int abc_search_hint = 2131558423;
        @StringRes
        public static final int abc_searchview_description_clear = 2131558424;
        @StringRes
        public static final int abc_searchview_description_query = 2131558425;
        @StringRes
        public static final int abc_searchview_description_search = 2131558426;
        @StringRes
        public static final int abc_searchview_description_submit = 2131558427;
        @StringRes
        public static final int abc_searchview_description_voice = 2131558428;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131558429;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131558430;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131558431;
        @StringRes
        public static final int app_name = 2131558432;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131558433;
        @StringRes
        public static final int bottom_sheet_behavior = 2131558434;
        @StringRes
        public static final int cancel = 2131558435;
        @StringRes
        public static final int character_counter_pattern = 2131558436;
        @StringRes
        public static final int default_progressbar = 2131558437;
        /**
         * Three dialog_ strings, dialog_cancel 2131558438, dialog_default_title 2131558439 and
         * dialog_ok 2131558440; dialog_cancel is a different resource from cancel and from
         * pickerview_cancel.
         */
        @StringRes
        public static final int dialog_cancel = 2131558438;
        @StringRes
        public static final int dialog_default_title = 2131558439;
        @StringRes
        public static final int dialog_ok = 2131558440;
        @StringRes
        public static final int guide_text = 2131558441;
        /**
         * load_end_tip, load_failed_tip and load_loading_tip are 2131558442 to 2131558444; LOADING
         * at 2131558400 is another, separate string.
         */
        @StringRes
        public static final int load_end_tip = 2131558442;
        @StringRes
        public static final int load_failed_tip = 2131558443;
        @StringRes
        public static final int load_loading_tip = 2131558444;
        @StringRes
        public static final int my_work = 2131558445;
        /**
         * Six pen_title_ strings, 2131558446 to 2131558451; pen_title_mark precedes
         * pen_title_mark_success because it is a prefix of it.
         */
        @StringRes
        public static final int pen_title_fail = 2131558446;
        @StringRes
        public static final int pen_title_linking = 2131558447;
        @StringRes
        public static final int pen_title_mark = 2131558448;
        @StringRes
        public static final int pen_title_mark_success = 2131558449;
        @StringRes
        public static final int pen_title_scaning = 2131558450;
        @StringRes
        public static final int pen_title_success = 2131558451;
        /**
         * Eight pickerview_ strings, pickerview_cancel 2131558452 through pickerview_year
         * 2131558459, in alphabetical rather than calendar order: cancel, day, hours, minutes,
         * month, seconds, submit, year.
         */
        @StringRes
        public static final int pickerview_cancel = 2131558452;
        @StringRes
        public static final int pickerview_day = 2131558453;
        @StringRes
        public static final int pickerview_hours = 2131558454;
        @StringRes
        public static final int pickerview_minutes = 2131558455;
        @StringRes
        public static final int pickerview_month = 2131558456;
        @StringRes
        public static final int pickerview_seconds = 2131558457;
        @StringRes
        public static final int pickerview_submit = 2131558458;
        @StringRes
        public static final int pickerview_year = 2131558459;
        /**
         * Fourteen pref_ strings, 2131558460 to 2131558473, grouped by their second word: one
         * default, one description, three header, one ringtone and eight title entries.
         */
        @StringRes
        public static final int pref_default_display_name = 2131558460;
        @StringRes
        public static final int pref_description_social_recommendations = 2131558461;
        @StringRes
        public static final int pref_header_data_sync = 2131558462;
        @StringRes
        public static final int pref_header_general = 2131558463;
        @StringRes
        public static final int pref_header_notifications = 2131558464;
        @StringRes
        public static final int pref_ringtone_silent = 2131558465;
        @StringRes
        public static final int pref_title_add_friends_to_messages = 2131558466;
        @StringRes
        public static final int pref_title_display_name = 2131558467;
        @StringRes
        public static final int pref_title_new_message_notifications = 2131558468;
        @StringRes
        public static final int pref_title_ringtone = 2131558469;
        @StringRes
        public static final int pref_title_social_recommendations = 2131558470;
        @StringRes
        public static final int pref_title_sync_frequency = 2131558471;
        @StringRes
        public static final int pref_title_system_sync_settings = 2131558472;
        @StringRes
        public static final int pref_title_vibrate = 2131558473;
        /**
         * R2.string.re_scan is 2131558474 and R2.id.re_scan is 2131230925; the same name in two
         * kinds again needs the nested class to pick the right number.
         */
        @StringRes
        public static final int re_scan = 2131558474;
        @StringRes
        public static final int search_menu_title = 2131558475;
        @StringRes
        public static final int share_to = 2131558476;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131558477;
        @StringRes
        public static final int title_activity_login = 2131558478;
        @StringRes
        public static final int title_activity_settings = 2131558479;
        /**
         * work_ct_btn_text, work_py_btn_text and work_zy_btn_text are 2131558480 to 2131558482,
         * ordered by the two letters after work_.
         */
        @StringRes
        public static final int work_ct_btn_text = 2131558480;
        @StringRes
        public static final int work_py_btn_text = 2131558481;
        @StringRes
        public static final int work_zy_btn_text = 2131558482;
        @StringRes
        public static final int yuyin_text = 2131558483;
        /**
         * Listed last but holding the lowest string value, 2131558400, one below
         * abc_action_bar_home_description; numbers follow character-code order, where capital L
         * (76) sorts before lowercase a (97), so source position here is not numeric order.
         */
        @StringRes
        public static final int LOADING = 2131558400;

        /**
         * Creating an instance is allowed but changes nothing: reading cancel through an instance
         * reference still resolves statically to 2131558435.
         */
        public string() {
        }
    }

    /**
     * Five boolean resource identifiers, 2130968576 to 2130968580, each prefixed abc_. Read the
     * flag with Resources.getBoolean(id); the field is an int, so it cannot stand in an if
     * condition on its own.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2130968576;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2130968577;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2130968578;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2130968579;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2130968580;

        /**
         * Empty body; the five flags are fixed at compile time rather than assigned here, so they
         * hold their values before any bool object exists.
         */
        public bool() {
        }
    }

    /**
     * Ten integer resource identifiers, 2131296256 to 2131296265. Each field is an ID, not the
     * configured number: animation_default_duration is 2131296258, and passing that straight to an
     * animation's setDuration would ask for about 2.1 billion milliseconds, so resolve it first
     * with Resources.getInteger.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur and abc_config_activityShortDur are 2131296256 and
         * 2131296257; D sorts before S.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131296256;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131296257;
        @IntegerRes
        public static final int animation_default_duration = 2131296258;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131296259;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131296260;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131296261;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131296262;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131296263;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131296264;
        /**
         * The last integer, 2131296265, is a separate resource from animation_default_duration at
         * 2131296258 despite the shared ending.
         */
        @IntegerRes
        public static final int svanimation_default_duration = 2131296265;

        /**
         * No-argument constructor with no work; integer has no instance fields for it to set.
         */
        public integer() {
        }
    }

    /**
     * View and item identifiers, 329 in all, 2131230720 to 2131231048 without gaps. They are what
     * findViewById, View.setId and click handlers compare against; as compile-time constants they
     * can label switch cases, and since no two fields here share a value, a switch over several of
     * them raises no duplicate-label error.
     */
    public static final class id {
        /**
         * The eighteen all-capital names, ALT 2131230720 to TRIANGLE 2131230737, come before every
         * lowercase name because capital letters have lower character codes.
         */
        @IdRes
        public static final int ALT = 2131230720;
        @IdRes
        public static final int BLOCK = 2131230721;
        @IdRes
        public static final int BOTH = 2131230722;
        /**
         * Java names are case-sensitive, so BOTTOM (2131230723) and bottom (2131230777) are two
         * IDs; the same holds for FILL/fill, LEFT/left, NONE/none, NORMAL/normal, RIGHT/right,
         * STROKE/stroke and TOP/top, eight pairs in all, and the wrong case finds a different view
         * or returns null.
         */
        @IdRes
        public static final int BOTTOM = 2131230723;
        @IdRes
        public static final int CTRL = 2131230724;
        @IdRes
        public static final int FILL = 2131230725;
        @IdRes
        public static final int FUNCTION = 2131230726;
        @IdRes
        public static final int LEFT = 2131230727;
        @IdRes
        public static final int META = 2131230728;
        @IdRes
        public static final int NONE = 2131230729;
        @IdRes
        public static final int NORMAL = 2131230730;
        @IdRes
        public static final int RIGHT = 2131230731;
        @IdRes
        public static final int SELECT = 2131230732;
        @IdRes
        public static final int SHIFT = 2131230733;
        @IdRes
        public static final int STROKE = 2131230734;
        @IdRes
        public static final int SYM = 2131230735;
        @IdRes
        public static final int TOP = 2131230736;
        @IdRes
        public static final int TRIANGLE = 2131230737;
        /**
         * action0 (2131230738) sorts ahead of action_bar because the digit 0 (code 48) is below
         * the underscore (95), while actions (2131230756) falls after action_text because s (115)
         * is above it.
         */
        @IdRes
        public static final int action0 = 2131230738;
        /**
         * Seventeen action_ IDs, action_bar 2131230739 through action_text 2131230755; the
         * action_bar_ names stay together with action_bar because each extends the shorter name.
         */
        @IdRes
        public static final int action_bar = 2131230739;
        @IdRes
        public static final int action_bar_activity_content = 2131230740;
        @IdRes
        public static final int action_bar_container = 2131230741;
        @IdRes
        public static final int action_bar_root = 2131230742;
        @IdRes
        public static final int action_bar_spinner = 2131230743;
        @IdRes
        public static final int action_bar_subtitle = 2131230744;
        @IdRes
        public static final int action_bar_title = 2131230745;
        @IdRes
        public static final int action_container = 2131230746;
        @IdRes
        public static final int action_context_bar = 2131230747;
        @IdRes
        public static final int action_divider = 2131230748;
        @IdRes
        public static final int action_image = 2131230749;
        @IdRes
        public static final int action_menu_divider = 2131230750;
        @IdRes
        public static final int action_menu_presenter = 2131230751;
        @IdRes
        public static final int action_mode_bar = 2131230752;
        @IdRes
        public static final int action_mode_bar_stub = 2131230753;
        @IdRes
        public static final int action_mode_close_button = 2131230754;
        @IdRes
        public static final int action_text = 2131230755;
        @IdRes
        public static final int actions = 2131230756;
        @IdRes
        public static final int activity_chooser_view_content = 2131230757;
        @IdRes
        public static final int activity_guide = 2131230758;
        @IdRes
        public static final int activity_main = 2131230759;
        @IdRes
        public static final int activity_pen = 2131230760;
        @IdRes
        public static final int add = 2131230761;
        @IdRes
        public static final int alertTitle = 2131230762;
        @IdRes
        public static final int all = 2131230763;
        @IdRes
        public static final int always = 2131230764;
        @IdRes
        public static final int async = 2131230765;
        @IdRes
        public static final int auto = 2131230766;
        @IdRes
        public static final int back = 2131230767;
        @IdRes
        public static final int bar = 2131230768;
        @IdRes
        public static final int basic = 2131230769;
        @IdRes
        public static final int battery = 2131230770;
        @IdRes
        public static final int beginning = 2131230771;
        @IdRes
        public static final int bevel = 2131230772;
        @IdRes
        public static final int birthday = 2131230773;
        @IdRes
        public static final int blocking = 2131230774;
        @IdRes
        public static final int book_lay = 2131230775;
        @IdRes
        public static final int book_name = 2131230776;
        @IdRes
        public static final int bottom = 2131230777;
        @IdRes
        public static final int bottom_btn = 2131230778;
        @IdRes
        public static final int btnCancel = 2131230779;
        @IdRes
        public static final int btnSubmit = 2131230780;
        @IdRes
        public static final int butt = 2131230781;
        @IdRes
        public static final int buttonPanel = 2131230782;
        /**
         * cancel, cancel_action and cancel_button are three separate IDs, 2131230783 to
         * 2131230785; btnCancel at 2131230779 is a fourth, listed earlier because b precedes c.
         */
        @IdRes
        public static final int cancel = 2131230783;
        @IdRes
        public static final int cancel_action = 2131230784;
        @IdRes
        public static final int cancel_button = 2131230785;
        /**
         * center, center_horizontal and center_vertical are 2131230786 to 2131230788, each a
         * distinct view ID.
         */
        @IdRes
        public static final int center = 2131230786;
        @IdRes
        public static final int center_horizontal = 2131230787;
        @IdRes
        public static final int center_vertical = 2131230788;
        @IdRes
        public static final int chains = 2131230789;
        @IdRes
        public static final int checkbox = 2131230790;
        @IdRes
        public static final int choose_book = 2131230791;
        @IdRes
        public static final int choose_layout = 2131230792;
        @IdRes
        public static final int choose_title = 2131230793;
        @IdRes
        public static final int choose_title_mark = 2131230794;
        @IdRes
        public static final int chronometer = 2131230795;
        @IdRes
        public static final int circleProgressBar = 2131230796;
        @IdRes
        public static final int clip_horizontal = 2131230797;
        @IdRes
        public static final int clip_vertical = 2131230798;
        @IdRes
        public static final int collapseActionView = 2131230799;
        @IdRes
        public static final int confirm_button = 2131230800;
        @IdRes
        public static final int contentPanel = 2131230801;
        @IdRes
        public static final int content_container = 2131230802;
        @IdRes
        public static final int content_text = 2131230803;
        @IdRes
        public static final int cur_page = 2131230804;
        @IdRes
        public static final int custom = 2131230805;
        @IdRes
        public static final int customPanel = 2131230806;
        @IdRes
        public static final int custom_image = 2131230807;
        @IdRes
        public static final int day = 2131230808;
        @IdRes
        public static final int decor_content_parent = 2131230809;
        @IdRes
        public static final int default_activity_button = 2131230810;
        @IdRes
        public static final int dept_name = 2131230811;
        /**
         * Five design_ IDs, 2131230812 to 2131230816, with design_menu_item_action_area_stub
         * directly after design_menu_item_action_area.
         */
        @IdRes
        public static final int design_bottom_sheet = 2131230812;
        @IdRes
        public static final int design_menu_item_action_area = 2131230813;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131230814;
        @IdRes
        public static final int design_menu_item_text = 2131230815;
        @IdRes
        public static final int design_navigation_view = 2131230816;
        @IdRes
        public static final int dingz = 2131230817;
        @IdRes
        public static final int disableHome = 2131230818;
        @IdRes
        public static final int dx_yzm = 2131230819;
        @IdRes
        public static final int edit_query = 2131230820;
        @IdRes
        public static final int email = 2131230821;
        @IdRes
        public static final int email_sign_in_button = 2131230822;
        @IdRes
        public static final int empty_icon = 2131230823;
        @IdRes
        public static final int empty_view = 2131230824;
        @IdRes
        public static final int end = 2131230825;
        @IdRes
        public static final int end_padder = 2131230826;
        @IdRes
        public static final int enterAlways = 2131230827;
        @IdRes
        public static final int enterAlwaysCollapsed = 2131230828;
        @IdRes
        public static final int error_btn_retry = 2131230829;
        @IdRes
        public static final int error_frame = 2131230830;
        @IdRes
        public static final int error_x = 2131230831;
        @IdRes
        public static final int exitUntilCollapsed = 2131230832;
        @IdRes
        public static final int expand_activities_button = 2131230833;
        @IdRes
        public static final int expanded_menu = 2131230834;
        @IdRes
        public static final int fail = 2131230835;
        @IdRes
        public static final int fill = 2131230836;
        @IdRes
        public static final int fill_horizontal = 2131230837;
        @IdRes
        public static final int fill_vertical = 2131230838;
        @IdRes
        public static final int fixed = 2131230839;
        @IdRes
        public static final int flip_view = 2131230840;
        @IdRes
        public static final int forever = 2131230841;
        @IdRes
        public static final int glow = 2131230842;
        /**
         * home (2131230843), homeAsUp (2131230844) and the four home_ IDs up to 2131230848:
         * homeAsUp precedes home_f_title because A (65) is below the underscore (95).
         */
        @IdRes
        public static final int home = 2131230843;
        @IdRes
        public static final int homeAsUp = 2131230844;
        @IdRes
        public static final int home_f_title = 2131230845;
        @IdRes
        public static final int home_item_btn = 2131230846;
        @IdRes
        public static final int home_pen_title = 2131230847;
        @IdRes
        public static final int home_s_title = 2131230848;
        @IdRes
        public static final int horizontal = 2131230849;
        @IdRes
        public static final int hour = 2131230850;
        @IdRes
        public static final int hoverMode = 2131230851;
        /**
         * R2.id.icon is 2131230852, not R2.attr.icon at 2130903220; icon_group at 2131230853 is
         * another view ID.
         */
        @IdRes
        public static final int icon = 2131230852;
        @IdRes
        public static final int icon_group = 2131230853;
        @IdRes
        public static final int id_footer_loading = 2131230854;
        @IdRes
        public static final int ifRoom = 2131230855;
        @IdRes
        public static final int image = 2131230856;
        @IdRes
        public static final int imageView3 = 2131230857;
        @IdRes
        public static final int img_help = 2131230858;
        @IdRes
        public static final int img_set = 2131230859;
        @IdRes
        public static final int in_img = 2131230860;
        @IdRes
        public static final int info = 2131230861;
        @IdRes
        public static final int italic = 2131230862;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131230863;
        @IdRes
        public static final int ivBigLoading = 2131230864;
        @IdRes
        public static final int ivSmallLoading = 2131230865;
        @IdRes
        public static final int iv_tab_icon = 2131230866;
        @IdRes
        public static final int largeLabel = 2131230867;
        @IdRes
        public static final int left = 2131230868;
        @IdRes
        public static final int line1 = 2131230869;
        @IdRes
        public static final int line3 = 2131230870;
        @IdRes
        public static final int linearLayout = 2131230871;
        @IdRes
        public static final int link_layout = 2131230872;
        @IdRes
        public static final int link_pen_name = 2131230873;
        @IdRes
        public static final int link_title_mark = 2131230874;
        @IdRes
        public static final int listMode = 2131230875;
        @IdRes
        public static final int list_item = 2131230876;
        @IdRes
        public static final int ll_tap = 2131230877;
        @IdRes
        public static final int load_layout = 2131230878;
        @IdRes
        public static final int loading = 2131230879;
        @IdRes
        public static final int loadingview = 2131230880;
        @IdRes
        public static final int login = 2131230881;
        @IdRes
        public static final int login_form = 2131230882;
        @IdRes
        public static final int login_out = 2131230883;
        @IdRes
        public static final int mask_left = 2131230884;
        @IdRes
        public static final int mask_right = 2131230885;
        @IdRes
        public static final int media_actions = 2131230886;
        @IdRes
        public static final int message = 2131230887;
        @IdRes
        public static final int middle = 2131230888;
        @IdRes
        public static final int min = 2131230889;
        @IdRes
        public static final int mini = 2131230890;
        @IdRes
        public static final int miter = 2131230891;
        @IdRes
        public static final int month = 2131230892;
        @IdRes
        public static final int multiply = 2131230893;
        @IdRes
        public static final int my_info = 2131230894;
        @IdRes
        public static final int name = 2131230895;
        @IdRes
        public static final int navigation_header_container = 2131230896;
        @IdRes
        public static final int never = 2131230897;
        @IdRes
        public static final int none = 2131230898;
        @IdRes
        public static final int normal = 2131230899;
        @IdRes
        public static final int notification_background = 2131230900;
        @IdRes
        public static final int notification_main_column = 2131230901;
        @IdRes
        public static final int notification_main_column_container = 2131230902;
        /**
         * options1, options2 and options3 are consecutive, 2131230903 to 2131230905, so their
         * numbers follow the digit order, and optionspicker follows at 2131230906.
         */
        @IdRes
        public static final int options1 = 2131230903;
        @IdRes
        public static final int options2 = 2131230904;
        @IdRes
        public static final int options3 = 2131230905;
        @IdRes
        public static final int optionspicker = 2131230906;
        @IdRes
        public static final int outher_ring = 2131230907;
        @IdRes
        public static final int outmost_container = 2131230908;
        @IdRes
        public static final int packed = 2131230909;
        @IdRes
        public static final int parallax = 2131230910;
        @IdRes
        public static final int parent = 2131230911;
        @IdRes
        public static final int parentPanel = 2131230912;
        @IdRes
        public static final int password = 2131230913;
        @IdRes
        public static final int pen = 2131230914;
        @IdRes
        public static final int pen_name = 2131230915;
        @IdRes
        public static final int phone = 2131230916;
        @IdRes
        public static final int pin = 2131230917;
        @IdRes
        public static final int practice_title = 2131230918;
        @IdRes
        public static final int progressWheel = 2131230919;
        @IdRes
        public static final int progress_circular = 2131230920;
        @IdRes
        public static final int progress_dialog = 2131230921;
        @IdRes
        public static final int progress_horizontal = 2131230922;
        @IdRes
        public static final int progressbar = 2131230923;
        @IdRes
        public static final int radio = 2131230924;
        @IdRes
        public static final int re_scan = 2131230925;
        @IdRes
        public static final int recyclerView = 2131230926;
        @IdRes
        public static final int ref_btn = 2131230927;
        @IdRes
        public static final int right = 2131230928;
        @IdRes
        public static final int right_icon = 2131230929;
        @IdRes
        public static final int right_side = 2131230930;
        @IdRes
        public static final int right_status = 2131230931;
        @IdRes
        public static final int round = 2131230932;
        @IdRes
        public static final int rtv_msg_tip = 2131230933;
        @IdRes
        public static final int rubber_band = 2131230934;
        @IdRes
        public static final int rv_topbar = 2131230935;
        @IdRes
        public static final int scan_title = 2131230936;
        @IdRes
        public static final int scan_title_mark = 2131230937;
        @IdRes
        public static final int school = 2131230938;
        @IdRes
        public static final int screen = 2131230939;
        @IdRes
        public static final int scroll = 2131230940;
        @IdRes
        public static final int scrollIndicatorDown = 2131230941;
        @IdRes
        public static final int scrollIndicatorUp = 2131230942;
        @IdRes
        public static final int scrollView = 2131230943;
        @IdRes
        public static final int scrollable = 2131230944;
        /**
         * Ten search_ IDs, search_badge 2131230945 to search_voice_btn 2131230954; search_bar and
         * search_button are separate entries despite the shared start.
         */
        @IdRes
        public static final int search_badge = 2131230945;
        @IdRes
        public static final int search_bar = 2131230946;
        @IdRes
        public static final int search_button = 2131230947;
        @IdRes
        public static final int search_close_btn = 2131230948;
        @IdRes
        public static final int search_edit_frame = 2131230949;
        @IdRes
        public static final int search_go_btn = 2131230950;
        @IdRes
        public static final int search_mag_icon = 2131230951;
        @IdRes
        public static final int search_plate = 2131230952;
        @IdRes
        public static final int search_src_text = 2131230953;
        @IdRes
        public static final int search_voice_btn = 2131230954;
        @IdRes
        public static final int second = 2131230955;
        @IdRes
        public static final int select_dialog_listview = 2131230956;
        @IdRes
        public static final int setting = 2131230957;
        @IdRes
        public static final int shortcut = 2131230958;
        /**
         * showCustom, showHome and showTitle are 2131230959 to 2131230961; showTitle here is a
         * view ID, while R2.attr.showTitle is 2130903387.
         */
        @IdRes
        public static final int showCustom = 2131230959;
        @IdRes
        public static final int showHome = 2131230960;
        @IdRes
        public static final int showTitle = 2131230961;
        @IdRes
        public static final int sleepSound = 2131230962;
        @IdRes
        public static final int smallLabel = 2131230963;
        @IdRes
        public static final int snackbar_action = 2131230964;
        @IdRes
        public static final int snackbar_text = 2131230965;
        @IdRes
        public static final int snap = 2131230966;
        @IdRes
        public static final int sound = 2131230967;
        @IdRes
        public static final int spacer = 2131230968;
        @IdRes
        public static final int split_action_bar = 2131230969;
        @IdRes
        public static final int spread = 2131230970;
        @IdRes
        public static final int spread_inside = 2131230971;
        @IdRes
        public static final int square = 2131230972;
        /**
         * src_atop, src_in and src_over are 2131230973 to 2131230975, ordered by the letter after
         * the underscore: a, i, o.
         */
        @IdRes
        public static final int src_atop = 2131230973;
        @IdRes
        public static final int src_in = 2131230974;
        @IdRes
        public static final int src_over = 2131230975;
        @IdRes
        public static final int start = 2131230976;
        @IdRes
        public static final int status_bar_latest_event_content = 2131230977;
        @IdRes
        public static final int status_text = 2131230978;
        @IdRes
        public static final int stroke = 2131230979;
        @IdRes
        public static final int student_name = 2131230980;
        @IdRes
        public static final int submenuarrow = 2131230981;
        @IdRes
        public static final int submit = 2131230982;
        @IdRes
        public static final int submit_area = 2131230983;
        @IdRes
        public static final int success_frame = 2131230984;
        @IdRes
        public static final int success_tick = 2131230985;
        @IdRes
        public static final int suceess = 2131230986;
        @IdRes
        public static final int sv_outmost_container = 2131230987;
        @IdRes
        public static final int switch3 = 2131230988;
        @IdRes
        public static final int switch4 = 2131230989;
        @IdRes
        public static final int t_img = 2131230990;
        @IdRes
        public static final int tab = 2131230991;
        @IdRes
        public static final int tabMode = 2131230992;
        @IdRes
        public static final int tea_py = 2131230993;
        @IdRes
        public static final int text = 2131230994;
        @IdRes
        public static final int text2 = 2131230995;
        @IdRes
        public static final int textSpacerNoButtons = 2131230996;
        @IdRes
        public static final int textSpacerNoTitle = 2131230997;
        /**
         * textView (2131230998) is followed by textView2, textView3 and textView4 at 2131230999 to
         * 2131231001; the unsuffixed name sorts first as a prefix of the others.
         */
        @IdRes
        public static final int textView = 2131230998;
        @IdRes
        public static final int textView2 = 2131230999;
        @IdRes
        public static final int textView3 = 2131231000;
        @IdRes
        public static final int textView4 = 2131231001;
        @IdRes
        public static final int text_input_password_toggle = 2131231002;
        @IdRes
        public static final int time = 2131231003;
        @IdRes
        public static final int timepicker = 2131231004;
        /**
         * R2.id.title is 2131231005; title_template and title_text follow at 2131231007 and
         * 2131231008, with titleDividerNoCustom between them because D (68) sorts below the
         * underscore (95).
         */
        @IdRes
        public static final int title = 2131231005;
        @IdRes
        public static final int titleDividerNoCustom = 2131231006;
        @IdRes
        public static final int title_template = 2131231007;
        @IdRes
        public static final int title_text = 2131231008;
        @IdRes
        public static final int tl_1 = 2131231009;
        @IdRes
        public static final int toolbar = 2131231010;
        @IdRes
        public static final int top = 2131231011;
        @IdRes
        public static final int topPanel = 2131231012;
        @IdRes
        public static final int touch_image = 2131231013;
        @IdRes
        public static final int touch_outside = 2131231014;
        @IdRes
        public static final int transition_current_scene = 2131231015;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131231016;
        /**
         * tvMsg and tvTitle (2131231017, 2131231018) sort before tv_msg_empty and tv_msg_error
         * because M (77) and T (84) are below the underscore (95).
         */
        @IdRes
        public static final int tvMsg = 2131231017;
        @IdRes
        public static final int tvTitle = 2131231018;
        @IdRes
        public static final int tv_msg_empty = 2131231019;
        @IdRes
        public static final int tv_msg_error = 2131231020;
        @IdRes
        public static final int tv_tab_title = 2131231021;
        /**
         * Three type_item_ IDs, 2131231022 to 2131231024, ordered fab, recyclerview,
         * swipfreshlayout.
         */
        @IdRes
        public static final int type_item_fab = 2131231022;
        @IdRes
        public static final int type_item_recyclerview = 2131231023;
        @IdRes
        public static final int type_item_swipfreshlayout = 2131231024;
        @IdRes
        public static final int uniform = 2131231025;
        @IdRes
        public static final int unit_name = 2131231026;
        @IdRes
        public static final int unit_question = 2131231027;
        @IdRes
        public static final int up = 2131231028;
        @IdRes
        public static final int useLogo = 2131231029;
        @IdRes
        public static final int user_tx = 2131231030;
        @IdRes
        public static final int v_statusbar = 2131231031;
        @IdRes
        public static final int vertical = 2131231032;
        @IdRes
        public static final int view_offset_helper = 2131231033;
        @IdRes
        public static final int vp_container = 2131231034;
        @IdRes
        public static final int warning_frame = 2131231035;
        @IdRes
        public static final int web_back = 2131231036;
        @IdRes
        public static final int web_view = 2131231037;
        @IdRes
        public static final int withText = 2131231038;
        @IdRes
        public static final int work_list = 2131231039;
        @IdRes
        public static final int work_tm = 2131231040;
        @IdRes
        public static final int wrap = 2131231041;
        @IdRes
        public static final int wrap_content = 2131231042;
        /**
         * x, y and z are 2131231043, 2131231045 and 2131231048 rather than consecutive:
         * xue_number, year and yy_yzm sort between them, and z holds the highest id value.
         */
        @IdRes
        public static final int x = 2131231043;
        @IdRes
        public static final int xue_number = 2131231044;
        @IdRes
        public static final int y = 2131231045;
        @IdRes
        public static final int year = 2131231046;
        @IdRes
        public static final int yy_yzm = 2131231047;
        @IdRes
        public static final int z = 2131231048;

        /**
         * Not needed to use these IDs: case R2.id.back: and findViewById(R2.id.back) both work
         * without constructing id.
         */
        public id() {
        }
    }

    /**
     * Drawable identifiers, 140 in all, 2131165184 to 2131165323. Load them through
     * ContextCompat.getDrawable or pass them to a setter that takes a resource ID such as
     * setImageResource or setBackgroundResource; a setter that takes a color int would read the ID
     * as a color.
     */
    public static final class drawable {
        /**
         * The 83 abc_ drawables fill 2131165184 to 2131165266, ending at abc_vector_test; barcolor
         * at 2131165267 is the first entry without that prefix.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131165184;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131165185;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131165186;
        @DrawableRes
        public static final int abc_btn_check_material = 2131165187;
        /**
         * Numeric suffixes sort as text, so abc_btn_check_to_on_mtrl_000 (2131165188) precedes
         * _015 (2131165189); with equal-width zero padding, text order and numeric order agree.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131165188;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131165189;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131165190;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131165191;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131165192;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131165193;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131165194;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165195;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165196;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131165197;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131165198;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131165199;
        @DrawableRes
        public static final int abc_control_background_material = 2131165200;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131165201;
        @DrawableRes
        public static final int abc_edit_text_material = 2131165202;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131165203;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131165204;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131165205;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165206;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131165207;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165208;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131165209;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131165210;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165211;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165212;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131165213;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131165214;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131165215;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131165216;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131165217;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131165218;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131165219;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131165220;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131165221;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131165222;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131165223;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131165224;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131165225;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131165226;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131165227;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131165228;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131165229;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131165230;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131165231;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131165232;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131165233;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131165234;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165235;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131165236;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131165237;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131165238;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131165239;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131165240;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165241;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165242;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131165243;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131165244;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131165245;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131165246;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131165247;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131165248;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131165249;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131165250;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131165251;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131165252;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131165253;
        @DrawableRes
        public static final int abc_text_cursor_material = 2131165254;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131165255;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131165256;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131165257;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131165258;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131165259;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131165260;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131165261;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131165262;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131165263;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131165264;
        @DrawableRes
        public static final int abc_textfield_search_material = 2131165265;
        @DrawableRes
        public static final int abc_vector_test = 2131165266;
        @DrawableRes
        public static final int barcolor = 2131165267;
        @DrawableRes
        public static final int bg_my_linear = 2131165268;
        @DrawableRes
        public static final int bg_overlay_gradient = 2131165269;
        @DrawableRes
        public static final int bg_svprogresshuddefault = 2131165270;
        @DrawableRes
        public static final int bg_white_btn = 2131165271;
        /**
         * blue_button_background (2131165272), gray_button_background (2131165284) and
         * red_button_background (2131165310) are far apart because they sort by their first word;
         * the matching _btn_bg_color entries are in the color class.
         */
        @DrawableRes
        public static final int blue_button_background = 2131165272;
        @DrawableRes
        public static final int btn_normal = 2131165273;
        @DrawableRes
        public static final int btn_pressed = 2131165274;
        @DrawableRes
        public static final int card_foreground = 2131165275;
        @DrawableRes
        public static final int card_foreground_selector = 2131165276;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2131165277;
        @DrawableRes
        public static final int design_fab_background = 2131165278;
        @DrawableRes
        public static final int design_ic_visibility = 2131165279;
        @DrawableRes
        public static final int design_snackbar_background = 2131165280;
        @DrawableRes
        public static final int dialog_background = 2131165281;
        @DrawableRes
        public static final int error_center_x = 2131165282;
        @DrawableRes
        public static final int error_circle = 2131165283;
        @DrawableRes
        public static final int gray_button_background = 2131165284;
        @DrawableRes
        public static final int ic_empty_page = 2131165285;
        @DrawableRes
        public static final int ic_error_page = 2131165286;
        @DrawableRes
        public static final int ic_info_black_24dp = 2131165287;
        @DrawableRes
        public static final int ic_notifications_black_24dp = 2131165288;
        /**
         * Four ic_svstatus_ drawables, error, info, loading and success, at 2131165289 to
         * 2131165292.
         */
        @DrawableRes
        public static final int ic_svstatus_error = 2131165289;
        @DrawableRes
        public static final int ic_svstatus_info = 2131165290;
        @DrawableRes
        public static final int ic_svstatus_loading = 2131165291;
        @DrawableRes
        public static final int ic_svstatus_success = 2131165292;
        @DrawableRes
        public static final int ic_sync_black_24dp = 2131165293;
        @DrawableRes
        public static final int linking = 2131165294;
        @DrawableRes
        public static final int navigation_empty_icon = 2131165295;
        /**
         * Eleven notification_ drawables, 2131165296 to 2131165306, followed by
         * notify_panel_notification_icon_bg at 2131165307 because notification_ sorts before
         * notify_ (i precedes y).
         */
        @DrawableRes
        public static final int notification_action_background = 2131165296;
        @DrawableRes
        public static final int notification_bg = 2131165297;
        @DrawableRes
        public static final int notification_bg_low = 2131165298;
        @DrawableRes
        public static final int notification_bg_low_normal = 2131165299;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2131165300;
        @DrawableRes
        public static final int notification_bg_normal = 2131165301;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2131165302;
        @DrawableRes
        public static final int notification_icon_background = 2131165303;
        @DrawableRes
        public static final int notification_template_icon_bg = 2131165304;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2131165305;
        @DrawableRes
        public static final int notification_tile_bg = 2131165306;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2131165307;
        @DrawableRes
        public static final int progressbar_color = 2131165308;
        @DrawableRes
        public static final int progressstyleshape = 2131165309;
        @DrawableRes
        public static final int red_button_background = 2131165310;
        /**
         * ripple_bg (2131165311) and ripple_bg2 (2131165312), like rounded_corners and
         * rounded_corners2 (2131165313, 2131165314), put the unsuffixed name first because a
         * prefix sorts ahead of its extensions.
         */
        @DrawableRes
        public static final int ripple_bg = 2131165311;
        @DrawableRes
        public static final int ripple_bg2 = 2131165312;
        @DrawableRes
        public static final int rounded_corners = 2131165313;
        @DrawableRes
        public static final int rounded_corners2 = 2131165314;
        @DrawableRes
        public static final int selector_btn_bg = 2131165315;
        @DrawableRes
        public static final int selector_pickerview_btn = 2131165316;
        /**
         * success_bow and success_circle (2131165317, 2131165318), warning_circle and warning_sigh
         * (2131165322, 2131165323), and error_center_x and error_circle (2131165282, 2131165283)
         * are six separate drawables.
         */
        @DrawableRes
        public static final int success_bow = 2131165317;
        @DrawableRes
        public static final int success_circle = 2131165318;
        @DrawableRes
        public static final int to_top = 2131165319;
        @DrawableRes
        public static final int tooltip_frame_dark = 2131165320;
        @DrawableRes
        public static final int tooltip_frame_light = 2131165321;
        @DrawableRes
        public static final int warning_circle = 2131165322;
        @DrawableRes
        public static final int warning_sigh = 2131165323;

        /**
         * Empty constructor; an instance of drawable exposes nothing beyond what the class name
         * already reaches.
         */
        public drawable() {
        }
    }

    /**
     * Dimension identifiers, 172 in all, 2131099648 to 2131099819. The constant is an ID, not a
     * size: Resources.getDimension returns pixels as a float, getDimensionPixelSize rounds to an
     * int and getDimensionPixelOffset truncates, so pick the call by how fractional pixels should
     * be treated.
     */
    public static final class dimen {
        /**
         * The 74 abc_ dimensions run from 2131099648 to 2131099721, ending with eighteen
         * abc_text_size_ entries starting at 2131099704.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131099648;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131099649;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131099650;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131099651;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131099652;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131099653;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131099654;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131099655;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131099656;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131099657;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131099658;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131099659;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099660;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131099661;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131099662;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131099663;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131099664;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131099665;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131099666;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131099667;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131099668;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131099669;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131099670;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131099671;
        @DimenRes
        public static final int abc_control_corner_material = 2131099672;
        @DimenRes
        public static final int abc_control_inset_material = 2131099673;
        @DimenRes
        public static final int abc_control_padding_material = 2131099674;
        /**
         * abc_dialog_fixed_height_major and _minor and abc_dialog_fixed_width_major and _minor are
         * 2131099675 to 2131099678; major precedes minor in each pair because a precedes i.
         */
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131099675;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131099676;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131099677;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131099678;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099679;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131099680;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131099681;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131099682;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131099683;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131099684;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131099685;
        /**
         * abc_disabled_alpha_material_dark and _light (2131099686, 2131099687) are distinct from
         * the unprefixed disabled_alpha_material_dark and _light at 2131099772 and 2131099773.
         */
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131099686;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131099687;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131099688;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131099689;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131099690;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131099691;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131099692;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131099693;
        @DimenRes
        public static final int abc_floating_window_z = 2131099694;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131099695;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131099696;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131099697;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131099698;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131099699;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131099700;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131099701;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131099702;
        @DimenRes
        public static final int abc_switch_padding = 2131099703;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131099704;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131099705;
        @DimenRes
        public static final int abc_text_size_button_material = 2131099706;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131099707;
        /**
         * abc_text_size_display_1_material through display_4 are consecutive, 2131099708 to
         * 2131099711, since single digits sort in numeric order.
         */
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131099708;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131099709;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131099710;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131099711;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131099712;
        @DimenRes
        public static final int abc_text_size_large_material = 2131099713;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131099714;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131099715;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131099716;
        @DimenRes
        public static final int abc_text_size_small_material = 2131099717;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131099718;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131099719;
        @DimenRes
        public static final int abc_text_size_title_material = 2131099720;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131099721;
        @DimenRes
        public static final int activity_horizontal_margin = 2131099722;
        @DimenRes
        public static final int activity_vertical_margin = 2131099723;
        @DimenRes
        public static final int alert_width = 2131099724;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 2131099725;
        @DimenRes
        public static final int cardview_default_elevation = 2131099726;
        @DimenRes
        public static final int cardview_default_radius = 2131099727;
        @DimenRes
        public static final int common_circle_width = 2131099728;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131099729;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131099730;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131099731;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131099732;
        @DimenRes
        public static final int compat_control_corner_material = 2131099733;
        /**
         * Thirty-eight design_ dimensions, design_appbar_elevation 2131099734 to
         * design_tab_text_size_2line 2131099771; design_tab_text_size precedes
         * design_tab_text_size_2line as its prefix.
         */
        @DimenRes
        public static final int design_appbar_elevation = 2131099734;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131099735;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131099736;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131099737;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131099738;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131099739;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131099740;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131099741;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131099742;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131099743;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131099744;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131099745;
        @DimenRes
        public static final int design_fab_border_width = 2131099746;
        @DimenRes
        public static final int design_fab_elevation = 2131099747;
        @DimenRes
        public static final int design_fab_image_size = 2131099748;
        /**
         * design_fab_size_mini (2131099749) precedes design_fab_size_normal (2131099750)
         * alphabetically, not by size.
         */
        @DimenRes
        public static final int design_fab_size_mini = 2131099749;
        @DimenRes
        public static final int design_fab_size_normal = 2131099750;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131099751;
        @DimenRes
        public static final int design_navigation_elevation = 2131099752;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131099753;
        @DimenRes
        public static final int design_navigation_icon_size = 2131099754;
        @DimenRes
        public static final int design_navigation_max_width = 2131099755;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131099756;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131099757;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131099758;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131099759;
        @DimenRes
        public static final int design_snackbar_elevation = 2131099760;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131099761;
        @DimenRes
        public static final int design_snackbar_max_width = 2131099762;
        @DimenRes
        public static final int design_snackbar_min_width = 2131099763;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131099764;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131099765;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131099766;
        @DimenRes
        public static final int design_snackbar_text_size = 2131099767;
        @DimenRes
        public static final int design_tab_max_width = 2131099768;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131099769;
        @DimenRes
        public static final int design_tab_text_size = 2131099770;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131099771;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131099772;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131099773;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131099774;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131099775;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131099776;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131099777;
        @DimenRes
        public static final int hint_alpha_material_light = 2131099778;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131099779;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131099780;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099781;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099782;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131099783;
        /**
         * The five svprogresshuddefault dimensions are scattered: margintop_ at 2131099784,
         * padding_ at 2131099800, radius_ at 2131099807, size_minwidth_ at 2131099810 and
         * textSize_ at 2131099811, because the shared word comes last in each name.
         */
        @DimenRes
        public static final int margintop_svprogresshuddefault_msg = 2131099784;
        /**
         * Fifteen notification_ dimensions, 2131099785 to 2131099799; notification_top_pad
         * precedes notification_top_pad_large_text.
         */
        @DimenRes
        public static final int notification_action_icon_size = 2131099785;
        @DimenRes
        public static final int notification_action_text_size = 2131099786;
        @DimenRes
        public static final int notification_big_circle_margin = 2131099787;
        @DimenRes
        public static final int notification_content_margin_start = 2131099788;
        @DimenRes
        public static final int notification_large_icon_height = 2131099789;
        @DimenRes
        public static final int notification_large_icon_width = 2131099790;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131099791;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131099792;
        @DimenRes
        public static final int notification_right_icon_size = 2131099793;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131099794;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131099795;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131099796;
        @DimenRes
        public static final int notification_subtext_size = 2131099797;
        @DimenRes
        public static final int notification_top_pad = 2131099798;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131099799;
        @DimenRes
        public static final int padding_svprogresshuddefault = 2131099800;
        /**
         * Five pickerview_ dimensions at 2131099801 to 2131099805; pickerview_textsize here
         * differs from R2.attr.pickerview_textSize (2130903354) in letter case as well as in kind.
         */
        @DimenRes
        public static final int pickerview_textsize = 2131099801;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 2131099802;
        @DimenRes
        public static final int pickerview_topbar_height = 2131099803;
        @DimenRes
        public static final int pickerview_topbar_padding = 2131099804;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 2131099805;
        @DimenRes
        public static final int progress_circle_radius = 2131099806;
        @DimenRes
        public static final int radius_svprogresshuddefault = 2131099807;
        @DimenRes
        public static final int size_image_bigloading = 2131099808;
        @DimenRes
        public static final int size_image_smallloading = 2131099809;
        @DimenRes
        public static final int size_minwidth_svprogresshuddefault = 2131099810;
        @DimenRes
        public static final int textSize_svprogresshuddefault_msg = 2131099811;
        /**
         * Eight tooltip_ dimensions close the class, 2131099812 to 2131099819;
         * tooltip_y_offset_non_touch precedes tooltip_y_offset_touch because n sorts before t.
         */
        @DimenRes
        public static final int tooltip_corner_radius = 2131099812;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131099813;
        @DimenRes
        public static final int tooltip_margin = 2131099814;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131099815;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131099816;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131099817;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131099818;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131099819;

        public dimen() {
        }
    }

    /**
     * Color resource identifiers, 154 in all, 2131034112 to 2131034265. The ints are IDs, not ARGB
     * colors: black is 2131034147, and passing that to setTextColor or setBackgroundColor would
     * paint a color made from that number's bits; convert first with ContextCompat.getColor, or
     * use a setter that takes a resource ID.
     */
    public static final class color {
        /**
         * Twenty-four abc_ colors, 2131034112 to 2131034135; abc_search_url_text is followed by
         * its _normal, _pressed and _selected variants at 2131034125 to 2131034127.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131034112;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131034113;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131034114;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131034115;
        @ColorRes
        public static final int abc_color_highlight_material = 2131034116;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131034117;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131034118;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131034119;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131034120;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131034121;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131034122;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131034123;
        @ColorRes
        public static final int abc_search_url_text = 2131034124;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131034125;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131034126;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131034127;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131034128;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131034129;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131034130;
        @ColorRes
        public static final int abc_tint_default = 2131034131;
        @ColorRes
        public static final int abc_tint_edittext = 2131034132;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131034133;
        @ColorRes
        public static final int abc_tint_spinner = 2131034134;
        @ColorRes
        public static final int abc_tint_switch_track = 2131034135;
        /**
         * Many colors come in _dark and _light pairs one apart with dark first, for instance
         * accent_material_dark 2131034136 and accent_material_light 2131034137, because d sorts
         * before l.
         */
        @ColorRes
        public static final int accent_material_dark = 2131034136;
        @ColorRes
        public static final int accent_material_light = 2131034137;
        @ColorRes
        public static final int background_floating_material_dark = 2131034138;
        @ColorRes
        public static final int background_floating_material_light = 2131034139;
        @ColorRes
        public static final int background_material_dark = 2131034140;
        @ColorRes
        public static final int background_material_light = 2131034141;
        @ColorRes
        public static final int base = 2131034142;
        /**
         * Four bgColor_ colors, 2131034143 to 2131034146; bgColor_overlay and
         * bgColor_overlay_black are separate resources.
         */
        @ColorRes
        public static final int bgColor_default = 2131034143;
        @ColorRes
        public static final int bgColor_overlay = 2131034144;
        @ColorRes
        public static final int bgColor_overlay_black = 2131034145;
        @ColorRes
        public static final int bgColor_svprogressdefaultview = 2131034146;
        @ColorRes
        public static final int black = 2131034147;
        /**
         * blue_btn_bg_color and blue_btn_bg_pressed_color are 2131034148 and 2131034149; the gray
         * and red pairs follow the same pattern at 2131034194/2131034195 and
         * 2131034234/2131034235.
         */
        @ColorRes
        public static final int blue_btn_bg_color = 2131034148;
        @ColorRes
        public static final int blue_btn_bg_pressed_color = 2131034149;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131034150;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131034151;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131034152;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131034153;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131034154;
        @ColorRes
        public static final int bright_foreground_material_light = 2131034155;
        @ColorRes
        public static final int btn_red = 2131034156;
        @ColorRes
        public static final int button_material_dark = 2131034157;
        @ColorRes
        public static final int button_material_light = 2131034158;
        @ColorRes
        public static final int button_text_color = 2131034159;
        @ColorRes
        public static final int cardview_dark_background = 2131034160;
        @ColorRes
        public static final int cardview_light_background = 2131034161;
        @ColorRes
        public static final int cardview_shadow_end_color = 2131034162;
        @ColorRes
        public static final int cardview_shadow_start_color = 2131034163;
        /**
         * Eight color-prefixed entries from colorAccent 2131034164 to colorPrimaryDark 2131034171;
         * colorGray, colorGray2 and colorGray3 are consecutive, with the unsuffixed name first.
         */
        @ColorRes
        public static final int colorAccent = 2131034164;
        @ColorRes
        public static final int colorBule = 2131034165;
        @ColorRes
        public static final int colorGray = 2131034166;
        @ColorRes
        public static final int colorGray2 = 2131034167;
        @ColorRes
        public static final int colorGray3 = 2131034168;
        @ColorRes
        public static final int colorPageBg = 2131034169;
        @ColorRes
        public static final int colorPrimary = 2131034170;
        @ColorRes
        public static final int colorPrimaryDark = 2131034171;
        /**
         * Thirteen design_ colors, 2131034172 to 2131034184, including seven design_fab_ shadow
         * and stroke colors at 2131034174 to 2131034180.
         */
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131034172;
        @ColorRes
        public static final int design_error = 2131034173;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131034174;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131034175;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131034176;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131034177;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131034178;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131034179;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131034180;
        @ColorRes
        public static final int design_snackbar_background_color = 2131034181;
        @ColorRes
        public static final int design_textinput_error_color_dark = 2131034182;
        @ColorRes
        public static final int design_textinput_error_color_light = 2131034183;
        @ColorRes
        public static final int design_tint_password_toggle = 2131034184;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131034185;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131034186;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131034187;
        @ColorRes
        public static final int dim_foreground_material_light = 2131034188;
        @ColorRes
        public static final int error_color_material = 2131034189;
        @ColorRes
        public static final int error_stroke_color = 2131034190;
        @ColorRes
        public static final int float_transparent = 2131034191;
        @ColorRes
        public static final int foreground_material_dark = 2131034192;
        @ColorRes
        public static final int foreground_material_light = 2131034193;
        @ColorRes
        public static final int gray_btn_bg_color = 2131034194;
        @ColorRes
        public static final int gray_btn_bg_pressed_color = 2131034195;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131034196;
        @ColorRes
        public static final int highlighted_text_material_light = 2131034197;
        /**
         * Seventeen material_ palette colors, 2131034198 to 2131034214, sorted as text rather than
         * by shade: material_blue_grey_80 precedes material_blue_grey_800, and material_grey_50
         * comes after material_grey_300.
         */
        @ColorRes
        public static final int material_blue_grey_80 = 2131034198;
        @ColorRes
        public static final int material_blue_grey_800 = 2131034199;
        @ColorRes
        public static final int material_blue_grey_90 = 2131034200;
        @ColorRes
        public static final int material_blue_grey_900 = 2131034201;
        @ColorRes
        public static final int material_blue_grey_95 = 2131034202;
        @ColorRes
        public static final int material_blue_grey_950 = 2131034203;
        @ColorRes
        public static final int material_deep_teal_20 = 2131034204;
        @ColorRes
        public static final int material_deep_teal_200 = 2131034205;
        @ColorRes
        public static final int material_deep_teal_50 = 2131034206;
        @ColorRes
        public static final int material_deep_teal_500 = 2131034207;
        @ColorRes
        public static final int material_grey_100 = 2131034208;
        @ColorRes
        public static final int material_grey_300 = 2131034209;
        @ColorRes
        public static final int material_grey_50 = 2131034210;
        @ColorRes
        public static final int material_grey_600 = 2131034211;
        @ColorRes
        public static final int material_grey_800 = 2131034212;
        @ColorRes
        public static final int material_grey_850 = 2131034213;
        @ColorRes
        public static final int material_grey_900 = 2131034214;
        @ColorRes
        public static final int myTitleBg = 2131034215;
        @ColorRes
        public static final int notification_action_color_filter = 2131034216;
        @ColorRes
        public static final int notification_icon_bg_color = 2131034217;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131034218;
        /**
         * Seven pickerview_ colors, 2131034219 to 2131034225;
         * pickerview_wheelview_textcolor_center and _out are separate from the attributes
         * pickerview_textColorCenter and pickerview_textColorOut (2130903352, 2130903353).
         */
        @ColorRes
        public static final int pickerview_bg_topbar = 2131034219;
        @ColorRes
        public static final int pickerview_timebtn_nor = 2131034220;
        @ColorRes
        public static final int pickerview_timebtn_pre = 2131034221;
        @ColorRes
        public static final int pickerview_topbar_title = 2131034222;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 2131034223;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 2131034224;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 2131034225;
        @ColorRes
        public static final int primary_dark_material_dark = 2131034226;
        @ColorRes
        public static final int primary_dark_material_light = 2131034227;
        @ColorRes
        public static final int primary_material_dark = 2131034228;
        @ColorRes
        public static final int primary_material_light = 2131034229;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131034230;
        @ColorRes
        public static final int primary_text_default_material_light = 2131034231;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131034232;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131034233;
        @ColorRes
        public static final int red_btn_bg_color = 2131034234;
        @ColorRes
        public static final int red_btn_bg_pressed_color = 2131034235;
        @ColorRes
        public static final int ripple_material_dark = 2131034236;
        @ColorRes
        public static final int ripple_material_light = 2131034237;
        /**
         * roundColor_svprogresshuddefault (2131034238), roundProgressColor_svprogresshuddefault
         * (2131034239) and textColor_svprogresshuddefault_msg (2131034255) sit apart, since each
         * name starts with a different word.
         */
        @ColorRes
        public static final int roundColor_svprogresshuddefault = 2131034238;
        @ColorRes
        public static final int roundProgressColor_svprogresshuddefault = 2131034239;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131034240;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131034241;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131034242;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131034243;
        @ColorRes
        public static final int success_stroke_color = 2131034244;
        @ColorRes
        public static final int sweet_dialog_bg_color = 2131034245;
        /**
         * Nine switch_ colors, switch_activated 2131034246 to switch_thumb_normal_material_light
         * 2131034254.
         */
        @ColorRes
        public static final int switch_activated = 2131034246;
        @ColorRes
        public static final int switch_colorForeground = 2131034247;
        @ColorRes
        public static final int switch_normal = 2131034248;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131034249;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131034250;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131034251;
        @ColorRes
        public static final int switch_thumb_material_light = 2131034252;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131034253;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131034254;
        @ColorRes
        public static final int textColor_svprogresshuddefault_msg = 2131034255;
        @ColorRes
        public static final int text_color = 2131034256;
        @ColorRes
        public static final int tooltip_background_dark = 2131034257;
        @ColorRes
        public static final int tooltip_background_light = 2131034258;
        @ColorRes
        public static final int trans_success_stroke_color = 2131034259;
        @ColorRes
        public static final int translucent_background = 2131034260;
        @ColorRes
        public static final int warning_stroke_color = 2131034261;
        @ColorRes
        public static final int web_view_progress = 2131034262;
        @ColorRes
        public static final int white = 2131034263;
        @ColorRes
        public static final int work_item_view = 2131034264;
        /**
         * The highest color value, 2131034265; work_item_view precedes it at 2131034264 as its
         * prefix.
         */
        @ColorRes
        public static final int work_item_view2 = 2131034265;

        public color() {
        }
    }

    /**
     * Seven array identifiers, 2130837504 to 2130837510, the lowest numbers in R2. Load them with
     * Resources.getStringArray, getIntArray or obtainTypedArray according to the array's contents;
     * a TypedArray from obtainTypedArray must be released with recycle() after use.
     */
    public static final class array {
        /**
         * list_preference_entries (2130837504) and list_preference_entry_values (2130837505) are
         * two arrays; entries sorts first because i precedes y.
         */
        @ArrayRes
        public static final int list_preference_entries = 2130837504;
        @ArrayRes
        public static final int list_preference_entry_values = 2130837505;
        @ArrayRes
        public static final int multi_select_list_preference_default_value = 2130837506;
        /**
         * The pref_example_list_ arrays are 2130837507 (titles) and 2130837508 (values), and the
         * pref_sync_frequency_ arrays are 2130837509 and 2130837510; in each pair titles sorts
         * before values.
         */
        @ArrayRes
        public static final int pref_example_list_titles = 2130837507;
        @ArrayRes
        public static final int pref_example_list_values = 2130837508;
        @ArrayRes
        public static final int pref_sync_frequency_titles = 2130837509;
        @ArrayRes
        public static final int pref_sync_frequency_values = 2130837510;

        public array() {
        }
    }
}

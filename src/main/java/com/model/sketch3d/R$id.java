/*
 * Maps view and element names from the app's layouts to int ids, the keys that findViewById and
 * similar lookups match against. Ids are shared across all layouts, so one value can tag views in
 * several layouts. The result of a lookup depends on which view tree is searched, and a search of
 * a tree lacking the id yields null.
 */
package com.model.sketch3d;

/**
 * Every value has the 0x7f0a prefix and rises with field order, from aboutAgreementTv at
 * 0x7f0a0015 to zoomLayout at 0x7f0a03b5, with many numbers skipped between them.
 */
public final class R$id {
    public static int aboutAgreementTv = 0x7f0a0015;
    public static int aboutClauseTv = 0x7f0a0016;
    public static int aboutVersionTv = 0x7f0a0017;
    /**
     * about_app_name_tv and its snake_case neighbours sort after aboutVersionTv because the
     * underscore follows uppercase letters in character order. That explains why 0x7f0a0018 comes
     * right after 0x7f0a0017.
     */
    public static int about_app_name_tv = 0x7f0a0018;
    public static int about_company_name_tv = 0x7f0a0019;
    public static int about_icp_tv = 0x7f0a001a;
    public static int about_logo_img = 0x7f0a001b;
    public static int account_tv = 0x7f0a003e;
    public static int announcementTitleTv = 0x7f0a0060;
    public static int banner = 0x7f0a006c;
    public static int brushArrowsImg = 0x7f0a0087;
    public static int brushCancelImg = 0x7f0a0088;
    public static int brushColorHintView = 0x7f0a0089;
    public static int brushColorRadioGroup = 0x7f0a008a;
    public static int brushEmptyTv = 0x7f0a008b;
    public static int brushModeCkb = 0x7f0a008c;
    public static int brushModelLayout = 0x7f0a008d;
    /**
     * brushModelRadioButton1 through brushModelRadioButton8 happen to be consecutive, 0x7f0a008e
     * to 0x7f0a0095. Looping with base plus index relies on that, whereas naming each field keeps
     * working if a new id lands between them.
     */
    public static int brushModelRadioButton1 = 0x7f0a008e;
    public static int brushModelRadioButton2 = 0x7f0a008f;
    public static int brushModelRadioButton3 = 0x7f0a0090;
    public static int brushModelRadioButton4 = 0x7f0a0091;
    public static int brushModelRadioButton5 = 0x7f0a0092;
    public static int brushModelRadioButton6 = 0x7f0a0093;
    public static int brushModelRadioButton7 = 0x7f0a0094;
    public static int brushModelRadioButton8 = 0x7f0a0095;
    public static int brushQuashTv = 0x7f0a0096;
    public static int brushScreenshotImg = 0x7f0a0097;
    public static int brushSeekBar = 0x7f0a0098;
    public static int brushToolLayout = 0x7f0a0099;
    public static int btn3dModel = 0x7f0a009a;
    public static int btnArDrawing = 0x7f0a009b;
    public static int btnCapture = 0x7f0a009c;
    /**
     * btnCapture is 0x7f0a009c but btnFlash is 0x7f0a009e. The skipped value shows that
     * neighbouring ids in this list can differ by more than one, even inside a run of similar
     * names.
     */
    public static int btnFlash = 0x7f0a009e;
    public static int btnMirror = 0x7f0a009f;
    public static int btnOther = 0x7f0a00a1;
    public static int btnRecord = 0x7f0a00a2;
    public static int btnResources = 0x7f0a00a3;
    public static int btnRotate = 0x7f0a00a4;
    public static int buttonsLayout = 0x7f0a00ac;
    public static int buyBtn = 0x7f0a00ad;
    /**
     * The fields ending in 1 in this group, such as buyVipPriceTv1, buyVipTimeTv1 and
     * buy_vip_select_ic_img1, are single ids. A view tree with several such items reuses the same
     * id in each, so lookups must start from the item's own root view.
     */
    public static int buySubtractTypeTv1 = 0x7f0a00ae;
    public static int buyVipAveragePriceTv1 = 0x7f0a00af;
    public static int buyVipDataRv = 0x7f0a00b0;
    public static int buyVipHintBanner = 0x7f0a00b1;
    public static int buyVipPriceBgLayout1 = 0x7f0a00b2;
    public static int buyVipPriceItemView = 0x7f0a00b3;
    public static int buyVipPriceTv1 = 0x7f0a00b4;
    public static int buyVipSelectGroup1 = 0x7f0a00b5;
    public static int buyVipTimeTv1 = 0x7f0a00b6;
    public static int buy_vip_price_view = 0x7f0a00b7;
    public static int buy_vip_select_bg_img1 = 0x7f0a00b8;
    public static int buy_vip_select_ic_img1 = 0x7f0a00b9;
    public static int cameraView = 0x7f0a00be;
    public static int categoriesContainer = 0x7f0a00c2;
    public static int categoryItemView = 0x7f0a00c3;
    public static int categoryNameTv = 0x7f0a00c4;
    public static int categoryRv = 0x7f0a00c5;
    public static int circle = 0x7f0a00d2;
    public static int cl_titleBar = 0x7f0a00d4;
    public static int click_debounce_action = 0x7f0a00d6;
    public static int click_timestamp = 0x7f0a00d7;
    public static int clipViewLayout = 0x7f0a00d8;
    public static int clip_image_Select = 0x7f0a00da;
    public static int clip_image_cancel = 0x7f0a00db;
    public static int consentClauseTv = 0x7f0a00e4;
    public static int constraint = 0x7f0a00e5;
    public static int container = 0x7f0a00e6;
    public static int contentDataRv = 0x7f0a00e8;
    public static int contentLayout = 0x7f0a00e9;
    public static int contentTypeTab = 0x7f0a00eb;
    public static int controlPanel = 0x7f0a00ee;
    public static int dismissBtn = 0x7f0a010e;
    public static int divider = 0x7f0a010f;
    public static int eraserModeCkb = 0x7f0a012b;
    /**
     * The exo_ ids match the names the ExoPlayer UI library uses for its playback control views,
     * so lookups of play, pause, position, duration and progress controls depend on these names
     * staying as they are.
     */
    public static int exo_duration = 0x7f0a0139;
    public static int exo_fullscreen = 0x7f0a013f;
    public static int exo_pause = 0x7f0a0148;
    public static int exo_play = 0x7f0a0149;
    public static int exo_position = 0x7f0a014c;
    public static int exo_progress = 0x7f0a014e;
    public static int fl_web = 0x7f0a0172;
    public static int fullScreenVideo = 0x7f0a017e;
    public static int functionButtonsLayout = 0x7f0a0180;
    public static int groupTitleTv = 0x7f0a0188;
    public static int homeInformationRv = 0x7f0a0194;
    public static int homeModelRv = 0x7f0a0195;
    public static int homeSearchLayout = 0x7f0a0196;
    public static int homeSketchInformationBanner = 0x7f0a0197;
    public static int informationCollectCkb = 0x7f0a01af;
    public static int informationCoverImg = 0x7f0a01b0;
    public static int informationDetailTimeTv = 0x7f0a01b1;
    public static int informationDetailTitleTv = 0x7f0a01b2;
    public static int informationDetailWatchNumTv = 0x7f0a01b3;
    public static int informationItemView = 0x7f0a01b4;
    public static int informationTitleTv = 0x7f0a01b5;
    public static int informationTypeContentVp = 0x7f0a01b6;
    public static int informationTypeTab = 0x7f0a01b7;
    /**
     * information_title_tv at 0x7f0a01b8 and informationTitleTv at 0x7f0a01b5 are distinct ids.
     * Looking up one where the layout uses the other finds a different view, or null if that tree
     * has none.
     */
    public static int information_title_tv = 0x7f0a01b8;
    public static int issueArrowsImg = 0x7f0a01bd;
    public static int issueContentTv = 0x7f0a01be;
    public static int issueNumberTv = 0x7f0a01bf;
    public static int issueTitleItemView = 0x7f0a01c0;
    public static int issueTitleTv = 0x7f0a01c1;
    public static int ivCover = 0x7f0a01c4;
    /**
     * ivFlash at 0x7f0a01c6, btnFlash at 0x7f0a009e and tvFlash at 0x7f0a036c are three
     * independent ids. Each needs its own lookup, and the same holds for ivRecord, btnRecord and
     * tvRecord.
     */
    public static int ivFlash = 0x7f0a01c6;
    public static int ivMirror = 0x7f0a01c8;
    public static int ivOverlay = 0x7f0a01c9;
    public static int ivRecord = 0x7f0a01cc;
    public static int iv_back = 0x7f0a01cd;
    public static int iv_menu = 0x7f0a01cf;
    public static int iv_title_tag = 0x7f0a01d3;
    public static int latest_top_bg_img = 0x7f0a01d8;
    public static int ll_member = 0x7f0a01e4;
    public static int loading = 0x7f0a01e6;
    public static int loginAgreementCkb = 0x7f0a01e8;
    public static int loginAgreementTv = 0x7f0a01e9;
    public static int loginBtn = 0x7f0a01ea;
    public static int loginClauseTv = 0x7f0a01eb;
    public static int loginLargeTitleTv = 0x7f0a01ec;
    public static int loginToRegisterTv = 0x7f0a01ed;
    public static int login_title_line = 0x7f0a01ee;
    public static int login_top_bg_img = 0x7f0a01ef;
    public static int main = 0x7f0a01f3;
    public static int memberAgreementTv = 0x7f0a0211;
    public static int mineAboutLayout = 0x7f0a0214;
    public static int mineBuyVipLayout = 0x7f0a0215;
    public static int mineCollectionLayout = 0x7f0a0216;
    public static int mineIssueLayout = 0x7f0a0217;
    public static int mineStudyRecordLayout = 0x7f0a0218;
    public static int mineUserHeadImg = 0x7f0a0219;
    public static int mineUserInfoLayout = 0x7f0a021a;
    public static int mineUserInfoTopLayout = 0x7f0a021b;
    public static int mineUserNickNameTv = 0x7f0a021c;
    public static int mineUserPhoneNumTv = 0x7f0a021d;
    public static int mineUserVipLevelTv = 0x7f0a021e;
    public static int mineUserVipView = 0x7f0a021f;
    public static int mine_title_tv = 0x7f0a0220;
    public static int mine_top_bg = 0x7f0a0221;
    public static int mine_top_vip = 0x7f0a0222;
    public static int mobile_navigation = 0x7f0a0224;
    public static int modelBrushTv = 0x7f0a0225;
    public static int modelCardView = 0x7f0a0226;
    public static int modelChangeColorTv = 0x7f0a0227;
    public static int modelCollectTv = 0x7f0a0228;
    /**
     * modelCollectTv2 at 0x7f0a0229 is a separate id from modelCollectTv at 0x7f0a0228, not a
     * second use of it. Both views can coexist in one tree and be found apart.
     */
    public static int modelCollectTv2 = 0x7f0a0229;
    public static int modelGridTv = 0x7f0a022a;
    public static int modelImg = 0x7f0a022b;
    public static int modelInformationTv = 0x7f0a022c;
    public static int modelItemView = 0x7f0a022d;
    public static int modelListRv = 0x7f0a022e;
    public static int modelNameTv = 0x7f0a022f;
    public static int modelResetTv = 0x7f0a0230;
    public static int modelShareTv = 0x7f0a0231;
    public static int modelTypeArrowsImg = 0x7f0a0232;
    public static int modelTypeItemView = 0x7f0a0233;
    public static int modelTypeTitleTv = 0x7f0a0234;
    public static int modelTypeTv = 0x7f0a0235;
    public static int model_title_tv = 0x7f0a0236;
    public static int nav_host_fragment_activity_main = 0x7f0a0259;
    public static int nav_view = 0x7f0a025b;
    public static int navigation_home = 0x7f0a0263;
    public static int navigation_information = 0x7f0a0264;
    public static int navigation_mine = 0x7f0a0265;
    public static int navigation_model = 0x7f0a0266;
    public static int opacityLayout = 0x7f0a0277;
    public static int opaquenessSeekBar = 0x7f0a0278;
    public static int paintBrushCanvasView = 0x7f0a028c;
    public static int passwordEdit = 0x7f0a0292;
    /**
     * passwordEdit and passwordInput, like userAccountEdit and userAccountInput below, are two ids
     * each. A lookup must pick the one set on the view it wants, since the values differ:
     * 0x7f0a0292 and 0x7f0a0293 here.
     */
    public static int passwordInput = 0x7f0a0293;
    public static int password_tv = 0x7f0a0295;
    public static int pullLayout = 0x7f0a02b5;
    public static int qrCodeImg = 0x7f0a02b6;
    public static int qrPhoneTv = 0x7f0a02b7;
    public static int rectangle = 0x7f0a02ba;
    public static int refreshLayout = 0x7f0a02bd;
    public static int refuseClauseTv = 0x7f0a02be;
    public static int registerTv = 0x7f0a02bf;
    public static int revokedBtn = 0x7f0a02c2;
    public static int rightContainer = 0x7f0a02c4;
    public static int rvCategoryItems = 0x7f0a02cf;
    public static int rvList = 0x7f0a02d0;
    public static int schedule = 0x7f0a02d5;
    public static int searchEdit = 0x7f0a02dc;
    public static int searchImg = 0x7f0a02dd;
    public static int searchView = 0x7f0a02de;
    public static int seekBarOpacity = 0x7f0a02e9;
    public static int seekBarZoom = 0x7f0a02ea;
    public static int splash_tv = 0x7f0a0305;
    public static int submitBtn = 0x7f0a0321;
    public static int surfaceView = 0x7f0a0326;
    public static int tipsContentTv = 0x7f0a034c;
    public static int tipsDismissBtn = 0x7f0a034d;
    public static int tipsLayout = 0x7f0a034e;
    public static int tipsTv = 0x7f0a034f;
    public static int titleBar = 0x7f0a0351;
    public static int title_bg = 0x7f0a0355;
    public static int topLine = 0x7f0a0359;
    public static int tvCategoryTitle = 0x7f0a0368;
    public static int tvChargeType = 0x7f0a0369;
    public static int tvEmpty = 0x7f0a036b;
    public static int tvFlash = 0x7f0a036c;
    public static int tvRecord = 0x7f0a036d;
    public static int tvTitle = 0x7f0a036e;
    public static int tvUploadVipTag = 0x7f0a036f;
    public static int tv_menu = 0x7f0a0379;
    public static int tv_titleText = 0x7f0a037d;
    public static int typeContentVp = 0x7f0a0388;
    public static int uploadLayout = 0x7f0a038d;
    public static int userAccountEdit = 0x7f0a038f;
    public static int userAccountInput = 0x7f0a0390;
    public static int userInfoHeadImg = 0x7f0a0391;
    public static int userInfoNickNameEdit = 0x7f0a0392;
    public static int userInfoPhoneEdit = 0x7f0a0393;
    public static int userInfoRealNameEdit = 0x7f0a0394;
    public static int userInfoSexTv = 0x7f0a0395;
    public static int videoBackImg = 0x7f0a0399;
    public static int videoPlayerView = 0x7f0a039a;
    public static int view_red = 0x7f0a039f;
    public static int vip_exclusive_privileges_tv = 0x7f0a03a5;
    public static int xx = 0x7f0a03b3;
    public static int zoomLayout = 0x7f0a03b5;
    /**
     * A private constructor keeps the class from being instantiated; only its static ids are used.
     */
    private R$id() {}
}

/*
 * Holds the app's shared constants in one interface: scheme and host strings, server API paths,
 * numeric codes grouped by prefix (STEP, CODE, REQUEST_CODE, STATUS_CODE, ITEM and others), fixed
 * text values and action names. Interface fields are implicitly public, static and final, so any
 * class can read them as ApiConstants.X, or use them unqualified by implementing the interface.
 * All of them except VALUE_LIST are compile-time constants, which Java inlines into the classes
 * that read them, so after a value changes every class that uses it must be recompiled. VALUE_LIST
 * is the exception: it is one shared list instance, not a fixed value.
 */
package com.ixsaren.jcstock.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The interface has no methods and serves only to hold constants; a class that implements it gets
 * every name in scope, and a field that class declares with the same name hides the inherited one.
 */
public interface ApiConstants {
    String SCHEME = "https://";
    String H5_SCHEME = "https://";
    String MINING_STOCK_PATH = "/MiningStock";
    String MINING_OPT_PATH = "/miningopt";
    String API_HOST = "app.trading.example";
    String H5_HOST = "h5.trading.example";
    /**
     * Constants named only after their own digits, like this one, NUMBER_10000 and NUMBER_10980,
     * say nothing in their names; if a value is changed the name must change too, or the name will
     * no longer match it.
     */
    int NUMBER_18360 = 18360;
    /**
     * DEBUG is a compile-time false, so a block guarded by if (DEBUG) is left out of the compiled
     * class; setting it to true has no effect on a class that tests it until that class is
     * rebuilt.
     */
    boolean DEBUG = false;
    /**
     * Values repeat across groups: NUMBER_10000 equals REQUEST_CODE_10000, and NUMBER_0 and
     * NUMBER_100 equal CODE_0 and CODE_100, so a bare int cannot show which group it came from.
     */
    int NUMBER_10000 = 10000;
    int NUMBER_0 = 0;
    int NUMBER_100 = 100;
    int STEP_1 = 1;
    int STEP_2 = 2;
    int STEP_3 = 3;
    int STEP_4 = 4;
    int STEP_5 = 5;
    int STEP_6 = 6;
    /**
     * STEP_6 and STEP_6_ALT are both 6, so they cannot both be case labels in one switch, because
     * Java rejects duplicate case constants at compile time.
     */
    int STEP_6_ALT = 6;
    int STEP_7 = 7;
    int STEP_8 = 8;
    int STEP_10 = 10;
    /**
     * OPTION, CHOICE, SIDE and SLOT each define only 1 and 2, with no 0, so an int field left at
     * its default of 0 matches none of them.
     */
    int OPTION_1 = 1;
    int OPTION_2 = 2;
    int CHOICE_1 = 1;
    int CHOICE_2 = 2;
    /**
     * INVALID is -1, which is lower than every other int constant here, so it never equals any of
     * the codes.
     */
    int INVALID = -1;
    /**
     * KIND, MODE and STATE start at 0, so unlike OPTION or SIDE, their first value equals the
     * default of an uninitialised int field.
     */
    int KIND_0 = 0;
    int KIND_1 = 1;
    int KIND_2 = 2;
    int MODE_0 = 0;
    int MODE_1 = 1;
    int MODE_2 = 2;
    int STATE_0 = 0;
    int STATE_1 = 1;
    /**
     * 3600000 ms = 60 × 60 × 1000, one hour; as an int, 596 × 3600000 = 2145600000 still fits, but
     * 597 × 3600000 passes int's maximum of 2147483647 and wraps negative, so widen to long before
     * multiplying by large counts.
     */
    int ONE_HOUR_MILLIS = 3600000;
    String USER_BEHAVIOR_PATH = "/userbehavior";
    int SIDE_1 = 1;
    int SIDE_2 = 2;
    int SLOT_1 = 1;
    int SLOT_2 = 2;
    int RANK_1 = 1;
    int RANK_2 = 2;
    int RANK_3 = 3;
    int RANK_4 = 4;
    /**
     * 33000000 ms = 33000 s = 550 min = 9 h 10 min after midnight: an offset within a day in
     * milliseconds, not an absolute timestamp.
     */
    int TIME_09_10_MILLIS = 33000000;
    /**
     * 54000000 ms = 15 × 3600000, i.e. 15:00; the span from TIME_09_10_MILLIS is 21000000 ms, or 5
     * h 50 min, and both fit easily in an int, whose limit is about 24.8 days of milliseconds.
     */
    int TIME_15_00_MILLIS = 54000000;

    /**
     * CODE values come in separate blocks: 0 to 139, then 149, 200 to 229, 330 to 419 with gaps,
     * and 1232 to 1250; each name gives only its number, so find a code's users before reusing or
     * changing it.
     */
    int CODE_0 = 0;
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;
    int CODE_4 = 4;
    /**
     * Each _ALT constant (this one and CODE_8_ALT, CODE_9_ALT, CODE_359_ALT, CODE_400_ALT,
     * CODE_401_ALT) holds exactly the same value as its partner, so == comparisons treat the two
     * as one code, and they cannot share a switch.
     */
    int CODE_4_ALT = 4;
    int CODE_5 = 5;
    int CODE_6 = 6;
    int CODE_7 = 7;
    int CODE_8 = 8;
    int CODE_8_ALT = 8;
    int CODE_9 = 9;
    int CODE_9_ALT = 9;
    int CODE_10 = 10;
    int CODE_11 = 11;
    int CODE_12 = 12;
    int CODE_13 = 13;
    int CODE_14 = 14;
    int CODE_15 = 15;
    int CODE_16 = 16;
    int CODE_17 = 17;
    int CODE_18 = 18;
    int CODE_19 = 19;
    int CODE_20 = 20;
    int CODE_21 = 21;
    int CODE_22 = 22;
    int CODE_23 = 23;
    int CODE_24 = 24;
    int CODE_25 = 25;
    int CODE_26 = 26;
    int CODE_27 = 27;
    int CODE_28 = 28;
    int CODE_29 = 29;
    int CODE_30 = 30;
    int CODE_31 = 31;
    int CODE_32 = 32;
    int CODE_33 = 33;
    int CODE_34 = 34;
    int CODE_35 = 35;
    int CODE_36 = 36;
    int CODE_37 = 37;
    int CODE_38 = 38;
    int CODE_39 = 39;
    int CODE_40 = 40;
    int CODE_41 = 41;
    int CODE_42 = 42;
    int CODE_43 = 43;
    int CODE_44 = 44;
    int CODE_45 = 45;
    int CODE_46 = 46;
    int CODE_47 = 47;
    int CODE_48 = 48;
    int CODE_49 = 49;
    int CODE_50 = 50;
    int CODE_51 = 51;
    int CODE_52 = 52;
    int CODE_53 = 53;
    int CODE_54 = 54;
    int CODE_55 = 55;
    int CODE_56 = 56;
    int CODE_57 = 57;
    int CODE_58 = 58;
    int CODE_59 = 59;
    int CODE_60 = 60;
    int CODE_61 = 61;
    int CODE_62 = 62;
    int CODE_63 = 63;
    int CODE_64 = 64;
    int CODE_65 = 65;
    int CODE_66 = 66;
    int CODE_67 = 67;
    int CODE_68 = 68;
    int CODE_69 = 69;
    int CODE_70 = 70;
    int CODE_71 = 71;
    int CODE_72 = 72;
    int CODE_73 = 73;
    int CODE_74 = 74;
    int CODE_75 = 75;
    int CODE_76 = 76;
    int CODE_77 = 77;
    int CODE_78 = 78;
    int CODE_79 = 79;
    int CODE_80 = 80;
    int CODE_81 = 81;
    int CODE_82 = 82;
    int CODE_83 = 83;
    int CODE_84 = 84;
    int CODE_85 = 85;
    int CODE_86 = 86;
    int CODE_87 = 87;
    int CODE_88 = 88;
    int CODE_89 = 89;
    int CODE_90 = 90;
    int CODE_91 = 91;
    int CODE_92 = 92;
    int CODE_93 = 93;
    int CODE_94 = 94;
    int CODE_95 = 95;
    int CODE_96 = 96;
    int CODE_97 = 97;
    int CODE_98 = 98;
    int CODE_99 = 99;
    int CODE_100 = 100;
    int CODE_101 = 101;
    int CODE_102 = 102;
    int CODE_103 = 103;
    int CODE_104 = 104;
    int CODE_105 = 105;
    int CODE_106 = 106;
    int CODE_107 = 107;
    int CODE_108 = 108;
    int CODE_109 = 109;
    int CODE_110 = 110;
    int CODE_111 = 111;
    int CODE_112 = 112;
    int CODE_113 = 113;
    int CODE_114 = 114;
    int CODE_115 = 115;
    int CODE_116 = 116;
    int CODE_117 = 117;
    int CODE_118 = 118;
    int CODE_119 = 119;
    int CODE_120 = 120;
    int CODE_121 = 121;
    int CODE_122 = 122;
    int CODE_123 = 123;
    int CODE_124 = 124;
    int CODE_125 = 125;
    int CODE_126 = 126;
    int CODE_127 = 127;
    int CODE_128 = 128;
    int CODE_129 = 129;
    int CODE_130 = 130;
    int CODE_131 = 131;
    int CODE_132 = 132;
    int CODE_133 = 133;
    int CODE_134 = 134;
    int CODE_135 = 135;
    int CODE_136 = 136;
    int CODE_137 = 137;
    int CODE_138 = 138;
    int CODE_139 = 139;
    int CODE_149 = 149;
    int CODE_200 = 200;
    int CODE_201 = 201;
    int CODE_202 = 202;
    int CODE_203 = 203;
    int CODE_204 = 204;
    int CODE_205 = 205;
    int CODE_206 = 206;
    int CODE_207 = 207;
    int CODE_208 = 208;
    int CODE_209 = 209;
    int CODE_210 = 210;
    int CODE_211 = 211;
    int CODE_212 = 212;
    int CODE_213 = 213;
    int CODE_214 = 214;
    int CODE_215 = 215;
    int CODE_216 = 216;
    int CODE_217 = 217;
    int CODE_218 = 218;
    int CODE_219 = 219;
    int CODE_220 = 220;
    int CODE_221 = 221;
    int CODE_222 = 222;
    int CODE_223 = 223;
    int CODE_224 = 224;
    int CODE_225 = 225;
    int CODE_226 = 226;
    int CODE_227 = 227;
    int CODE_228 = 228;
    int CODE_229 = 229;
    int CODE_330 = 330;
    int CODE_331 = 331;
    int CODE_332 = 332;
    int CODE_333 = 333;
    int CODE_334 = 334;
    int CODE_335 = 335;
    int CODE_340 = 340;
    int CODE_341 = 341;
    int CODE_342 = 342;
    int CODE_343 = 343;
    int CODE_344 = 344;
    int CODE_345 = 345;
    int CODE_346 = 346;
    int CODE_347 = 347;
    int CODE_348 = 348;
    int CODE_349 = 349;
    int CODE_350 = 350;
    int CODE_351 = 351;
    int CODE_352 = 352;
    int CODE_353 = 353;
    int CODE_354 = 354;
    int CODE_355 = 355;
    int CODE_356 = 356;
    int CODE_357 = 357;
    int CODE_358 = 358;
    int CODE_359 = 359;
    /**
     * CODE_400 sits here out of numeric order, and CODE_401 sits further down; the order of
     * declarations makes no difference to interface constants.
     */
    int CODE_400 = 400;
    int CODE_359_ALT = 359;
    int CODE_360 = 360;
    int CODE_361 = 361;
    int CODE_362 = 362;
    int CODE_363 = 363;
    int CODE_364 = 364;
    int CODE_365 = 365;
    int CODE_366 = 366;
    int CODE_367 = 367;
    int CODE_368 = 368;
    int CODE_369 = 369;
    int CODE_370 = 370;
    int CODE_371 = 371;
    int CODE_372 = 372;
    int CODE_373 = 373;
    int CODE_374 = 374;
    int CODE_375 = 375;
    int CODE_376 = 376;
    int CODE_380 = 380;
    int CODE_381 = 381;
    int CODE_382 = 382;
    int CODE_383 = 383;
    int CODE_384 = 384;
    int CODE_385 = 385;
    int CODE_386 = 386;
    int CODE_387 = 387;
    int CODE_388 = 388;
    int CODE_389 = 389;
    int CODE_390 = 390;
    int CODE_391 = 391;
    int CODE_392 = 392;
    int CODE_393 = 393;
    int CODE_401 = 401;
    int CODE_394 = 394;
    int CODE_395 = 395;
    int CODE_396 = 396;
    int CODE_397 = 397;
    int CODE_398 = 398;
    int CODE_399 = 399;
    int CODE_400_ALT = 400;
    int CODE_401_ALT = 401;
    int CODE_402 = 402;
    int CODE_403 = 403;
    int CODE_404 = 404;
    int CODE_405 = 405;
    int CODE_406 = 406;
    int CODE_407 = 407;
    int CODE_408 = 408;
    int CODE_409 = 409;
    int CODE_410 = 410;
    int CODE_411 = 411;
    int CODE_412 = 412;
    int CODE_413 = 413;
    int CODE_414 = 414;
    int CODE_415 = 415;
    int CODE_416 = 416;
    int CODE_417 = 417;
    int CODE_418 = 418;
    int CODE_419 = 419;
    int CODE_1232 = 1232;
    int CODE_1233 = 1233;
    int CODE_1234 = 1234;
    int CODE_1235 = 1235;
    int CODE_1236 = 1236;
    int CODE_1237 = 1237;
    int CODE_1238 = 1238;
    int CODE_1239 = 1239;
    int CODE_1240 = 1240;
    int CODE_1241 = 1241;
    int CODE_1242 = 1242;
    int CODE_1243 = 1243;
    int CODE_1244 = 1244;
    int CODE_1245 = 1245;
    int CODE_1246 = 1246;
    int CODE_1247 = 1247;
    int CODE_1248 = 1248;
    int CODE_1249 = 1249;
    int CODE_1250 = 1250;

    //短信Url
    String USER_SEND_VERIFICATION_SMS = "/user/sendverificationsms";
    /**
     * A URL path is compared case-sensitively, and these paths mix all-lowercase
     * ('/user/getfolloweduserlist'), camelCase ('/stock/isStockTime') and leading capitals
     * ('/transfer/GetUserBindBankStatus'), so copy each string exactly rather than normalising it.
     */
    String USER_GET_FOLLOWED_USER_LIST = "/user/getfolloweduserlist";
    /**
     * getfolloweduserlist and getfollowuserlist differ by only two letters; using the wrong
     * constant does not fail, it simply produces the other path.
     */
    String USER_GET_FOLLOW_USER_LIST = "/user/getfollowuserlist";
    String STOCK_IS_STOCK_TIME = "/stock/isStockTime";
    String STOCK_GET_STOCK_ID = "/stock/getStockId";
    String STOCK_EDIT_OPTIONAL_STOCK = "/stock/editOptionalStock";
    String PMS_GET_ANALYSIS_DETAIL = "/pms/getAnalysisDetail";
    String PMS_GET_PERFORMANCE_HIS = "/pms/getPerformanceHis";
    String PMS_GET_SPECIAL_EXCHANGE = "/pms/getSpecialExchange";
    String PMS_GET_SPECIAL_POSITION = "/pms/getSpecialPosition";
    String PMS_GET_PROFIT = "/pms/getProfit";
    String NEWS_KEEP_NEWS = "/news/keepNews";
    String NEWS_DEL_KEEP_NEWS = "/news/delKeepNews";
    String USER_CHECK_VERIFICATION_CODE = "/user/checkverificationcode";
    String USER_REPORT_TOKEN = "/user/reporttoken";
    String STOCK_GET_PREDICTION_SHOW_INFO = "/stock/getPredictionShowInfo";
    String LAYOUT_SET_APP_CONFIG = "/layout/setAppConfig";
    String LAYOUT_GET_APP_CONFIG = "/layout/getAppConfig";
    String STOCK_GET_NEW_STOCK_PURCHASE_INFO = "/stock/getNewStockPurchaseInfo";
    String STOCK_SET_NEW_STOCK_NOTI = "/stock/setNewStockNoti";
    /**
     * SETTING and KEY_CHANNEL_LAST_UPDATE_TIME are plain names, not paths: with no leading slash,
     * joining them to a host would not give a URL path.
     */
    String SETTING = "Setting";
    String KEY_CHANNEL_LAST_UPDATE_TIME = "channel_last_update_time";
    String EXCHANGE_GET_COLLATERAL_LIST = "/exchange/getCollateralList";
    String EXCHANGE_COLLATERAL_TRANSFER = "/exchange/collateralTransfer";
    String STOCK_GET_NEW_STOCK_NOTI = "/stock/getNewStockNoti";
    String USER_USER_LOGOUT = "/user/userlogout";
    String PMS_GET_EXCHANGE_STATISTICS = "/pms/getExchangeStatistics";
    String PMS_GET_CREATE_POSITONS_INFO = "/pms/getCreatePositonsInfo";
    String EXCHANGE_GET_TRADE_TYPE = "/exchange/getTradeType";
    String EXCHANGE_GET_NEW_TRADE_TYPE = "/exchange/getNewTradeType";
    String USER_ALTER_MOBILE_NO = "/user/alterMobileNo";
    String LAYOUT_GET_ALL_FX_INDEX_INFO = "/layout/getAllFxIndexInfo";
    String LAYOUT_GET_ALL_VIRTUAL_CURRENCY = "/layout/getAllVirtualCurrency";
    String EXCHANGE_CHECK_DEVICE = "/exchange/checkDevice";
    String EXCHANGE_BIND_TRADE_USER_DEVICE = "/exchange/bindTradeUserDevice";
    String EXCHANGE_GET_TRADE_DEVICE_LIST = "/exchange/getTradeDeviceList";
    String EXCHANGE_GET_BILL_LIST = "/exchange/getBillList";
    String EXCHANGE_GET_HK_NEW_STOCK_NEW_LIST = "/exchange/getHKNewStockNewList";
    String EXCHANGE_GET_US_NEW_STOCK_LIST = "/exchange/getUSNewStockList";
    String EXCHANGE_HK_IPO_REQUEST = "/exchange/HKIPORequest";
    String EXCHANGE_US_IPO_REQUEST = "/exchange/USIPORequest";
    String EXCHANGE_GET_US_IPO_STOCK_DETAIL = "/exchange/getUSIPOStockDetail";
    String EXCHANGE_GET_IPO_ORDERS = "/exchange/getIPOOrders";
    String EXCHANGE_GET_PRE_TRADE_INFO = "/exchange/getPreTradeInfo";
    String EXCHANGE_GET_MONETARY_FUND_LIST = "/exchange/getMonetaryFundList";
    String EXCHANGE_HK_MONETARY_FUND_REQUEST = "/exchange/HKMonetaryFundRequest";
    String EXCHANGE_GET_MONETARY_FUND_ORDERS = "/exchange/getMonetaryFundOrders";
    String EXCHANGE_GET_MARGIN_TRADING_DETAIL = "/exchange/getMarginTradingDetail";
    String EXCHANGE_MARGIN_ORDER = "/exchange/marginOrder";
    String EXCHANGE_MARGIN_ORDER_CANCEL = "/exchange/marginOrderCancel";
    String EXCHANGE_GET_MARGIN_STOCK_LOAN_POSITION = "/exchange/getMarginStockLoanPosition";
    /**
     * This constant and EXCHANGE_OMS_GET_USER_ASSET_RATIO use the '/exchangeOMS' prefix instead of
     * '/exchange'; the OMS part of the constant name is the only marker of that difference.
     */
    String EXCHANGE_OMS_GET_ACCOUNT_INFO = "/exchangeOMS/getAccountInfo";
    String EXCHANGE_STOCK_ORDER = "/exchange/stockOrder";
    String EXCHANGE_UPDATE_ORDER = "/exchange/updateOrder";
    String EXCHANGE_GET_IPO_APPLY_RESULT = "/exchange/getIPOApplyResult";
    String CONDITION_INSERT_CONDITION_ORDER = "/condition/insertConditionOrder";
    //条件单查询
    String CONDITION_QUERY_CONDITION_ORDER = "/condition/queryConditionOrder";
    //取消条件单
    String CONDITION_CANCEL_CONDITION_ORDER = "/condition/cancelConditionOrder";
    String CONDITION_UPDATE_CONDITION_ORDER = "/condition/updateConditionOrder";//条件单改单交易
    String EXCHANGE_OMS_GET_USER_ASSET_RATIO = "/exchangeOMS/getUserAssetRatio";
    String EXCHANGE_GET_DEPUTE_ALL = "/exchange/getDeputeAll";
    String EXCHANGE_GET_COMMISSION_CALCULATION = "/exchange/getCommissionCalculation";
    String DEPOSIT_GET_DEPOSITE_WEN_AN = "/deposit/getDepositeWenAn";
    String TRANSFER_GET_USER_BIND_BANK_STATUS = "/transfer/GetUserBindBankStatus";
    String TRANSFER_SAVE_FRENQUENTLY_BANK = "/transfer/SaveFrenquentlyBank";
    String DEPOSIT_GET_DEPOSIT_MESSAGE = "/deposit/getDepositMessage";
    String CONVERSION_GET_DEBT_AND_RATE = "/conversion/getDebtAndRate";
    String CONVERSION_GET_CONVERSION_MESSAGE = "/conversion/getConversionMessage";
    String CONVERSION_GET_CONVERSION_RECORD = "/conversion/getConversionRecord";
    String CONVERSION_APPLY_CONVERSION = "/conversion/applyConversion";
    String CONVERSION_CANCEL_CONVERSION = "/conversion/cancelConversion";
    String TRANSFER_CHECK_TRANSFER_APPLY = "/transfer/checkTransferApply";
    String AUTH_LOGIN_AUTHORIZATION = "/auth/loginauthorization";
    String AUTH_GET_BIND_USER_DEVICE = "/auth/getBindUserDevice";
    String AUTH_CHECK_ACCOUNT_PASSWORD_EXPIRE_DATE = "/auth/checkAccountPassWordExpireDate";
    String DEPOSIT_DEPOSIT_FROM_CN = "/deposit/depositFromCN";
    String DEPOSIT_GET_DEPOSIT_RECORD_LAST = "/deposit/getDepositRecordLast";
    String STOCK_GET_HK_NEW_STOCK_LIST = "/stock/getHKNewStockList";
    String STOCK_GET_US_NEW_STOCK_IPO_LIST = "/stock/getUSNewStockIPOList";
    String STOCK_GET_STOCK_BASIC_INFO = "/stock/getStockBasicInfo";
    String USER_ADD_USER_NEW_STOCK_MESSAGE = "/user/addUserNewStockMessage";
    String STOCK_GET_STOCK_LIST_BY_SEARCH = "/stock/getStockListBySearch";
    String STOCK_GET_MARGIN_STOCK_INFO = "/stock/getMarginStockInfo";
    String STOCK_GET_STOCK_HANDICAP = "/stock/getStockHandicap";
    String HINT_PROMPT_DIALOG_BOX = "/hint/promptDialogBox";
    String STOCK_GET_OPTION_STOCK_INFO = "/stock/getOptionStockInfo";
    String STOCK_GET_WARRANTS_ZHENG_STOCK_DETAIL = "/stock/getWarrantsZhengStockDetail";
    String STOCK_GET_OPTION_MARKET_LIST = "/stock/getOptionMarketList";
    String COUPON_COUPON_LIST = "/coupon/couponList";
    String USER_CHECK_VERIFY_CODE = "/user/checkVerifyCode";
    String USER_ALTER_EMAIL = "/user/alterEmail";
    String STOCK_GET_ZJ_EVENT_LST = "/stock/getZjEventLst";
    String STOCK_GET_STOCK_DEAL_CENSUS = "/stock/getStockDealCensus";
    String STOCK_GET_HK_MARKET_SORT_NEW = "/stock/getHKMarketSortNew";
    String STOCK_GET_US_MARKET_SORT_NEW = "/stock/getUSMarketSortNew";
    String STOCK_GET_OPTION_STOCK_RANK = "/stock/getOptionStockRank";
    String USER_FUNCTION_SUGGEST = "/user/functionSuggest";
    String CHAT_GET_INTELLIGENCE_QA = "/chat/getIntelligenceQA";
    String STOCK_GET_MINI_STOCK_TIMER = "/stock/getMiniStockTimer";
    String USER_GET_USER_LOGIN_INFO = "/user/getUserLoginInfo";
    String LOG_UPLOAD_LOG_FILE = "/log/uploadLogFile";
    /**
     * Names that start with DEPOSIT_US_ map to the single lowercase segment '/depositus/', and
     * each path keeps its own spelling, such as 'getRIAtranferdatil'; that spelling is the request
     * path itself, so editing it changes the URL that is sent.
     */
    String DEPOSIT_US_GET_LOADING_DATA = "/depositus/getLoadingdata";
    String DEPOSIT_US_BINDING_BANK_CARDS = "/depositus/bindingBankCards";
    String DEPOSIT_US_GET_BINDING_BANK_CARDS = "/depositus/getbindingBankCards";
    String DEPOSIT_US_UNTYING_BINDING_BANK_CARDS = "/depositus/untyingbindingBankCards";
    String DEPOSIT_US_VERIFY_BANK_CARDS = "/depositus/verifyBankcards";
    String DEPOSIT_US_GET_DEPOSIT_LOADING_DATA = "/depositus/getdepositLoadingdata";
    String DEPOSIT_US_SAVE_RIA_DEPOSIT = "/depositus/saveRIAdeposit";
    String DEPOSIT_US_GET_RIA_TRANFER = "/depositus/getRIAtranfer";
    String DEPOSIT_US_GET_RIA_TRANFER_DATIL = "/depositus/getRIAtranferdatil";
    String DEPOSIT_US_GET_FUNDS_ACCOUNT_JUMP = "/depositus/getfundsaccountjump";
    String DEPOSIT_US_GET_BANK_TYPE_MESSAGE = "/depositus/getbanktypemessage";
    /**
     * Despite the H5 in their names, these are plain path strings like the others; this interface
     * does not tie them to H5_HOST or to any other host.
     */
    String ACCOUNT_H5_USA_PHOTO_ID_BUTTON = "/accountH5USA/photoIDbutton";
    String ACCOUNT_H5_USA_GET_DOCUMENT_TYPE = "/accountH5USA/getdocumentType";
    String ACCOUNT_H5_USA_SUBMIT_PHOTO_ID = "/accountH5USA/submitphotoID";
    String ACCOUNT_UPDATE_OPTION_AGREEMENT = "/account/updateOptionAgreement";
    String ACCOUNT_CHECK_IDENTIFICATION_CODE = "/account/checkIdentificationCode";
    String ACCOUNT_SAVE_IDENTIFICATION_CODE = "/account/saveIdentificationCode";
    String ACCOUNT_CA_CHECK_ACCOUNT_CA = "/accountCA/checkAccountCA";
    String ACCOUNT_CA_APPLY_ACCOUNT = "/accountCA/applyAccount";
    String ACCOUNT_CA_GET_BANK_NAME = "/accountCA/getBankName";
    String ACCOUNT_GET_DEPOSITE_INFO = "/account/getDepositeInfo";
    String EXCHANGE_GET_EXCHANGE_DETAIL = "/exchange/getExchangeDetail";
    String DEPOSIT_DEPOSIT_TIME_INFO = "/deposit/depositTimeInfo";
    String TRANSFER_GET_TRADER_LIST = "/transfer/getTraderList";
    String ACCOUNT_CHECK_ID_AND_FAMILY_ASSET = "/account/checkIdAndFamilyAsset";
    String DEPOSIT_CHECK_DEPOSIT_AMOUNT = "/deposit/checkDepositAmount";
    String TRANSFER_CHECK_TRANSFER_AMOUNT = "/transfer/checkTransferAmount";
    String ACCOUNT_CHECK_TARGET_CRYPTO = "/account/checkTargetCrypto";
    String ACCOUNT_SAVE_TARGET_CRYPTO = "/account/saveTargetCrypto";
    String ACCOUNT_GET_ACCOUNT_QR_CODE = "/account/getAccountQrCode";

    /**
     * REQUEST_CODE values start at 10000 and skip some numbers (10009, 10027 to 10028, 10030 to
     * 10038 and others).
     */
    int REQUEST_CODE_10000 = 10000;
    int REQUEST_CODE_10001 = 10001;
    int REQUEST_CODE_10002 = 10002;
    int REQUEST_CODE_10003 = 10003;
    int REQUEST_CODE_10004 = 10004;
    int REQUEST_CODE_10005 = 10005;
    int REQUEST_CODE_10006 = 10006;
    int REQUEST_CODE_10007 = 10007;
    int REQUEST_CODE_10008 = 10008;
    int REQUEST_CODE_10010 = 10010;
    int REQUEST_CODE_10011 = 10011;
    int REQUEST_CODE_10012 = 10012;
    int REQUEST_CODE_10013 = 10013;
    int REQUEST_CODE_10014 = 10014;
    int REQUEST_CODE_10015 = 10015;
    int REQUEST_CODE_10016 = 10016;
    int REQUEST_CODE_10017 = 10017;
    int REQUEST_CODE_10018 = 10018;
    int REQUEST_CODE_10019 = 10019;
    int REQUEST_CODE_10020 = 10020;
    int REQUEST_CODE_10021 = 10021;
    int REQUEST_CODE_10022 = 10022;
    int REQUEST_CODE_10023 = 10023;
    int REQUEST_CODE_10024 = 10024;
    int REQUEST_CODE_10025 = 10025;
    int REQUEST_CODE_10026 = 10026;
    int REQUEST_CODE_10029 = 10029;
    int REQUEST_CODE_10039 = 10039;
    int REQUEST_CODE_10040 = 10040;
    int REQUEST_CODE_10104 = 10104;
    /**
     * REQUEST_CODE_100001 is the only six-digit request code; it is ten times larger than its
     * neighbours, not the next one in sequence.
     */
    int REQUEST_CODE_100001 = 100001;

    /**
     * STATUS_CODE values lie in 80000 to 80040 plus 99999, which overlap no REQUEST_CODE or CODE
     * value, so a status can share an int with either group and stay distinguishable.
     */
    int STATUS_CODE_80000 = 80000;
    int STATUS_CODE_80001 = 80001;
    int STATUS_CODE_80002 = 80002;
    int STATUS_CODE_80003 = 80003;
    int STATUS_CODE_80004 = 80004;
    int STATUS_CODE_80010 = 80010;
    int STATUS_CODE_80011 = 80011;
    int STATUS_CODE_80012 = 80012;
    int STATUS_CODE_80020 = 80020;
    int STATUS_CODE_80021 = 80021;
    int STATUS_CODE_80022 = 80022;
    int STATUS_CODE_80030 = 80030;
    int STATUS_CODE_80031 = 80031;
    int STATUS_CODE_80032 = 80032;
    int STATUS_CODE_80040 = 80040;
    int STATUS_CODE_99999 = 99999;
    /**
     * This is the one mutable constant: the reference is final, but the ArrayList it points to
     * starts empty, and every class that reads VALUE_LIST sees and changes that same instance. Its
     * elements are boxed Long, so contains(5) boxes the argument to Integer and never matches; use
     * contains(5L).
     */
    List<Long> VALUE_LIST = new ArrayList<>();

    /**
     * ITEM_1 to ITEM_35 form an unbroken run, so ITEM_n == n for every n from 1 to 35; ENTRY jumps
     * to 101 to 104, so it never overlaps ITEM.
     */
    int ITEM_1 = 1;
    int ITEM_2 = 2;
    int ITEM_3 = 3;
    int ITEM_4 = 4;
    int ITEM_5 = 5;
    int ITEM_6 = 6;
    int ITEM_7 = 7;
    int ITEM_8 = 8;
    int ITEM_9 = 9;
    int ITEM_10 = 10;
    int ITEM_11 = 11;
    int ITEM_12 = 12;
    int ITEM_13 = 13;
    int ITEM_14 = 14;
    int ITEM_15 = 15;
    int ITEM_16 = 16;
    int ITEM_17 = 17;
    int ITEM_18 = 18;
    int ITEM_19 = 19;
    int ITEM_20 = 20;
    int ITEM_21 = 21;
    int ITEM_22 = 22;
    int ITEM_23 = 23;
    int ITEM_24 = 24;
    int ITEM_25 = 25;
    int ITEM_26 = 26;
    int ITEM_27 = 27;
    int ITEM_28 = 28;
    int ITEM_29 = 29;
    int ITEM_30 = 30;
    int ITEM_31 = 31;
    int ITEM_32 = 32;
    int ITEM_33 = 33;
    int ITEM_34 = 34;
    int ITEM_35 = 35;
    int ENTRY_101 = 101;
    int ENTRY_102 = 102;
    int ENTRY_103 = 103;
    int ENTRY_104 = 104;
    /**
     * INITIAL_0 and INITIAL_0_ALT are both 0, so any comparison treats them as the same value.
     */
    int INITIAL_0 = 0;
    int INITIAL_0_ALT = 0;

    /**
     * TEXT_01 to TEXT_12 are zero-padded two-character strings and are never equal to the
     * one-character TEXT_0 to TEXT_4, e.g. "01".equals("1") is false; compare within one group, or
     * parse both sides to ints first.
     */
    String TEXT_01 = "01";
    String TEXT_02 = "02";
    String TEXT_03 = "03";
    String TEXT_04 = "04";
    String TEXT_05 = "05";
    String TEXT_06 = "06";
    String TEXT_07 = "07";
    String TEXT_09 = "09";
    String TEXT_10 = "10";
    String TEXT_11 = "11";
    String TEXT_12 = "12";
    String TEXT_0 = "0";
    String TEXT_1 = "1";
    String TEXT_2 = "2";
    String TEXT_3 = "3";
    String TEXT_4 = "4";

    /**
     * Action names are case-sensitive strings; 'goMarket' is a prefix of 'goMarketHK',
     * 'goMarketUS' and 'goMarketCN', so startsWith("goMarket") matches all four, while equals
     * tells them apart.
     */
    String ACTION_GO_DEPOSIT = "goDeposit";
    String ACTION_GO_STOCK_A = "goStockA";
    String ACTION_GO_STOCK_HK = "goStockHK";
    String ACTION_GO_STOCK_US = "goStockUS";
    String ACTION_GO_MY_STOCK = "goMyStock";
    String ACTION_GO_MY_REWARD = "goMyReward";
    String ACTION_GO_SWITCHED_STOCK = "goSwitchedStock";
    String ACTION_GO_TRADE_HK = "goTradeHK";
    String ACTION_GO_TRADE_NEW_STOCK = "goTradeNewStock";
    String ACTION_GO_CASH2_DEPOSIT = "goCash2Deposit";
    String ACTION_GO_CHANGE_MARKET = "goChangeMarket";
    String ACTION_GO_ACTIVITY_CENTER = "goActivityCenter";
    String ACTION_GO_GET_APP_COIN = "goGetAppCoin";
    String ACTION_GO_EXCHANGE_APP_COIN = "goExchangeAppCoin";
    String ACTION_GO_BUY_SALE_STOCK = "goBuySaleStock";
    String ACTION_GO_QUERY = "goQuery";
    String ACTION_GO_EXCHANGE_RECORDS = "goExchangeRecords";
    String ACTION_GO_BACK_TASK = "goBackTask";
    String ACTION_GO_BIND_BANK_LIST_US = "goBindBankListUS";
    String ACTION_GO_BACK_PAGE = "goBackPage";
    String ACTION_GO_TYPE_CHANGE_PHONE_NUM = "goTypeChangePhoneNum";
    String ACTION_GO_TYPE_LOGIN_NEW = "goTypeLoginNew";
    String ACTION_GO_MARKET_HK = "goMarketHK";
    String ACTION_GO_MARKET_US = "goMarketUS";
    String ACTION_GO_MARKET_CN = "goMarketCN";
    String ACTION_GO_MARKET = "goMarket";
    String ACTION_GO_NEW_STOCK_LIST_HK = "goNewStockListHK";
    String ACTION_GO_NEW_STOCK_LIST_US = "goNewStockListUS";
    String ACTION_GO_OPTION_LIST_US = "goOptionListUS";

    String KEY_BANK_CODE = "bankCode";
    /**
     * AUTH_CHECK_USER and the two constants after it are leading-slash paths that join to a host
     * like the earlier path constants, unlike KEY_BANK_CODE just above.
     */
    String AUTH_CHECK_USER = "/auth/checkUser";
    String SHARE_GET_AREA_COUNTRY_CODE_BY_IP = "/share/getAreaCountryCodeByIp";
    String STOCK_GET_COMPANY_FINANCIAL = "/stock/getCompanyFinancial";
    String STOCK_GET_COMPANY_PROFILE = "/stock/getCompanyProfile";
    String GET_RELATED_STOCK = "getRelatedStock";
    /**
     * NUMBER_10980 is named only by its digits; compiled callers keep their inlined copy of the
     * old number until they are rebuilt, so check every use before changing it.
     */
    int NUMBER_10980 = 10980;
}

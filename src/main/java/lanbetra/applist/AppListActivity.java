/*
 * Shows a three-tab activity that lists recommended apps, and keeps that list in a local database
 * refreshed from a remote binary feed. The static update methods first fetch a version file. When
 * nothing is stored yet or the server version is newer, they fetch the app list, parse it into
 * AppItem records and rewrite the list and version tables through DatabaseItem. They also save a
 * timestamp that suppresses another check until TIME has passed. onCreate reads the stored rows
 * into Item objects on a worker thread and runs a blocking update when none are stored. It then
 * sorts the items by type into three ListViewItem adapters and hands them to the UI thread through
 * a Handler, where each list row opens a dialog of links. bootCheckNewVersion separately looks up
 * this app's own package in the stored list and may offer an upgrade dialog.
 */
package lanbetra.applist;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An activity whose three tabs show the ListViews held in listView. It is also its own
 * TabContentFactory, so createTabContent maps each tab's tag back to a list. The static members
 * form the update side and can be called without an instance, for example from another component
 * at start-up, while the instance members build and show the lists.
 */
public class AppListActivity extends TabActivity implements
		TabHost.TabContentFactory {

	/**
	 * Guards most of the verbose debug() calls in this class. It is off by default and switched by
	 * setDebug. Because it is static, one change affects every instance and every update thread
	 * that reads it afterwards.
	 */
	private static boolean isDebug = false;

	/**
	 * Minimum age of the stored version stamp before autoUpdataAppList contacts the server again.
	 * 1000 × 60 × 60 × 24 × 7 = 604,800,000 ms, one week, and the product still fits in an int
	 * before it widens to long. The field is public and not final, so other code can change the
	 * interval before an update runs.
	 */
	public static long TIME = 1000 * 60 * 60 * 24 * 7;

	private static final String noUpdataTip = "There is no new version available for upgrade.";
	private static final String updataTip = "There is a new version available for download, click 'Yes' to upgrade.";

	private static final String upgrade = "http://apps.example/productlist/v2/";

	private final String title;
	/**
	 * Labels for debug messages, indexed by the applicationType passed to getDataFromURL: index 0
	 * names the version file and index 1 the app list file.
	 */
	private static final String[] fileType = { "version", "applist" };
	/**
	 * Description of the version table handed to DatabaseItem. Row 0 holds the table name, row 1
	 * the column names and row 2 their types, matched by index. autoUpdataAppList writes one
	 * record of server version and save time in milliseconds, and getLocalVersion reads them back
	 * in that order.
	 */
	private static final String[][] versionTable = {
			{ "VERSIONTABLE" },
			{ "version", "lastUpdata" },
			{ "TEXT", "TEXT" } };
	/**
	 * Description of the stored app list in the same three-row form. The nine names in row 1 pair
	 * with the nine types in row 2, so icon is the only BLOB column. Rows are written by
	 * autoUpdataAppList and read by getListItem and bootCheckNewVersion; the latter selects
	 * version, freeUri and fullUri by name and filters on packageName.
	 */
	private static final String[][] appListTable = {
			{ "UPDATALISTTABLE" },
			{ "type", "icon", "packageName", "version", "appName",
					"description", "freeUri", "fullUri", "homeUri" },
			{ "TEXT", "BLOB", "TEXT", "TEXT",
					"TEXT", "TEXT", "TEXT", "TEXT",
					"TEXT" } };

	/**
	 * Host of the three tabs, fetched through getTabHost in onCreate after super.onCreate has run.
	 */
	TabHost tabHost;
	/**
	 * Pixel data for the three tab indicator images, one int array per tab. Each array is 48
	 * pixels wide and 60 high and is turned into a Bitmap in onCreate.
	 */
	int[][] titleData;
	/**
	 * One ListView per tab. The index matches the tab tag "0", "1" or "2" that createTabContent
	 * parses.
	 */
	ListView[] listView;
	/**
	 * Adapters parallel to listView. The worker thread in onCreate creates and fills them, and the
	 * Handler attaches each one to the ListView at the same index once message 0 arrives.
	 */
	ListViewItem[] listViewItem;

	/**
	 * Runs before onCreate, so every array sized here has length 3 to match the three tabs added
	 * there. The views themselves are only created in onCreate, where the activity can serve as
	 * their context.
	 */
	public AppListActivity() {
		title = "Recommendation Highlights";
		// The slots stay empty until onCreate puts a new ListView into each one.
		listView = new ListView[3];
		// The slots stay null until the worker thread in onCreate assigns them; the Handler reads
		// them only after message 0 arrives.
		listViewItem = new ListViewItem[3];
		// Pixel colors of the three tab title images; entries left unset stay transparent.
		titleData = new int[3][];
		// 48 × 60 = 2880 entries, exactly the pixel count onCreate passes to Bitmap.createBitmap
		// for this indicator. Entry i lands in row i / 48, column i % 48, and each int is one
		// ARGB_8888 colour.
		int[] firstIcon = new int[2880];
		firstIcon[65] = 1940630443;
		firstIcon[66] = -536870913;
		firstIcon[67] = 2090112148;
		firstIcon[108] = 265080012;
		firstIcon[109] = 282054607;
		firstIcon[113] = -1162957138;
		firstIcon[114] = -1;
		firstIcon[115] = -1162430794;
		firstIcon[119] = 415943370;
		firstIcon[120] = 279949231;
		firstIcon[155] = 743921495;
		firstIcon[156] = -789845013;
		firstIcon[157] = -891034653;
		firstIcon[158] = 475749211;
		firstIcon[159] = 122243401;
		firstIcon[160] = 1249672316;
		firstIcon[161] = -371401508;
		firstIcon[162] = -1;
		firstIcon[163] = -286660119;
		firstIcon[164] = 1300793480;
		firstIcon[166] = 810569808;
		firstIcon[167] = -572333342;
		firstIcon[168] = -807477538;
		firstIcon[169] = 694839914;
		firstIcon[203] = 1666536789;
		firstIcon[204] = -526345;
		firstIcon[205] = -263173;
		firstIcon[206] = -723525665;
		firstIcon[207] = -556016677;
		firstIcon[208] = -52173853;
		firstIcon[209] = -2960686;
		firstIcon[210] = -3026479;
		firstIcon[211] = -2500135;
		firstIcon[212] = -85333527;
		firstIcon[213] = -707340586;
		firstIcon[214] = -555490333;
		firstIcon[215] = -723724;
		firstIcon[216] = -1513240;
		firstIcon[217] = 1447314500;
		firstIcon[251] = 1109862183;
		firstIcon[252] = -85991457;
		firstIcon[253] = -986896;
		firstIcon[254] = -4276546;
		firstIcon[255] = -6776680;
		firstIcon[256] = -7434610;
		firstIcon[257] = -7303024;
		firstIcon[258] = -6908266;
		firstIcon[259] = -6381922;
		firstIcon[260] = -5526613;
		firstIcon[261] = -3684409;
		firstIcon[262] = -1776412;
		firstIcon[263] = -855310;
		firstIcon[264] = -340084038;
		firstIcon[265] = 671943949;
		firstIcon[296] = 581281189;
		firstIcon[297] = 563319699;
		firstIcon[299] = -1666076239;
		firstIcon[300] = -2434342;
		firstIcon[301] = -7303024;
		firstIcon[302] = -8092540;
		firstIcon[303] = -6184543;
		firstIcon[304] = -4671304;
		firstIcon[305] = -4013374;
		firstIcon[306] = -4013374;
		firstIcon[307] = -4079167;
		firstIcon[308] = -4473925;
		firstIcon[309] = -5066062;
		firstIcon[310] = -4671304;
		firstIcon[311] = -2631721;
		firstIcon[312] = -19014179;
		firstIcon[313] = 1904444291;
		firstIcon[315] = 730368136;
		firstIcon[316] = 478183552;
		firstIcon[343] = 456735033;
		firstIcon[344] = -657206317;
		firstIcon[345] = -287844393;
		firstIcon[346] = -808727605;
		firstIcon[347] = -86188836;
		firstIcon[348] = -7697782;
		firstIcon[349] = -7237231;
		firstIcon[350] = -4671304;
		firstIcon[351] = -4144960;
		firstIcon[352] = -4276546;
		firstIcon[353] = -4342339;
		firstIcon[354] = -4342339;
		firstIcon[355] = -4342339;
		firstIcon[356] = -4342339;
		firstIcon[357] = -4342339;
		firstIcon[358] = -4671304;
		firstIcon[359] = -4605511;
		firstIcon[360] = -2368549;
		firstIcon[361] = -220274978;
		firstIcon[362] = -743131980;
		firstIcon[363] = -121519679;
		firstIcon[364] = -945248088;
		firstIcon[365] = 220669735;
		firstIcon[391] = 1313359944;
		firstIcon[392] = -53423920;
		firstIcon[393] = -1842205;
		firstIcon[394] = -1776412;
		firstIcon[395] = -6974059;
		firstIcon[396] = -7171438;
		firstIcon[397] = -4605511;
		firstIcon[398] = -4605511;
		firstIcon[399] = -4539718;
		firstIcon[400] = -4539718;
		firstIcon[401] = -4144960;
		firstIcon[402] = -3881788;
		firstIcon[403] = -4210753;
		firstIcon[404] = -4473925;
		firstIcon[405] = -4605511;
		firstIcon[406] = -4671304;
		firstIcon[407] = -4934476;
		firstIcon[408] = -4868683;
		firstIcon[409] = -2829100;
		firstIcon[410] = -2763307;
		firstIcon[411] = -5658199;
		firstIcon[412] = -224880488;
		firstIcon[413] = 941892644;
		firstIcon[439] = 402653184;
		firstIcon[440] = -1606073019;
		firstIcon[441] = -3421237;
		firstIcon[442] = -4737097;
		firstIcon[443] = -7763575;
		firstIcon[444] = -5131855;
		firstIcon[445] = -4934476;
		firstIcon[446] = -4737097;
		firstIcon[447] = -4473925;
		firstIcon[448] = -4276546;
		firstIcon[449] = -3881788;
		firstIcon[450] = -3815995;
		firstIcon[451] = -3618616;
		firstIcon[452] = -4013374;
		firstIcon[453] = -4539718;
		firstIcon[454] = -4737097;
		firstIcon[455] = -5000269;
		firstIcon[456] = -5329234;
		firstIcon[457] = -4737097;
		firstIcon[458] = -4737097;
		firstIcon[459] = -158692726;
		firstIcon[460] = -1994054363;
		firstIcon[461] = 234881024;
		firstIcon[488] = 1143087650;
		firstIcon[489] = -121717058;
		firstIcon[490] = -6645094;
		firstIcon[491] = -6381922;
		firstIcon[492] = -5197648;
		firstIcon[493] = -5000269;
		firstIcon[494] = -4737097;
		firstIcon[495] = -6184543;
		firstIcon[496] = -7039852;
		firstIcon[497] = -109808524;
		firstIcon[498] = -262185121;
		firstIcon[499] = -58884739;
		firstIcon[500] = -6776680;
		firstIcon[501] = -5921371;
		firstIcon[502] = -4737097;
		firstIcon[503] = -5000269;
		firstIcon[504] = -5197648;
		firstIcon[505] = -6842473;
		firstIcon[506] = -6513508;
		firstIcon[507] = -561411703;
		firstIcon[508] = 554174472;
		firstIcon[536] = 1716210507;
		firstIcon[537] = -3881788;
		firstIcon[538] = -7237231;
		firstIcon[539] = -5789785;
		firstIcon[540] = -5395027;
		firstIcon[541] = -4868683;
		firstIcon[542] = -5658199;
		firstIcon[543] = -7631989;
		firstIcon[544] = -648653226;
		firstIcon[545] = 1896417545;
		firstIcon[546] = 1342177280;
		firstIcon[547] = -2011884267;
		firstIcon[548] = -278041235;
		firstIcon[549] = -7697782;
		firstIcon[550] = -5460820;
		firstIcon[551] = -4802890;
		firstIcon[552] = -6052957;
		firstIcon[553] = -8026747;
		firstIcon[554] = -7566196;
		firstIcon[555] = -23553896;
		firstIcon[556] = 976236592;
		firstIcon[581] = 167772160;
		firstIcon[582] = 1077952576;
		firstIcon[583] = -1717986919;
		firstIcon[584] = -508777300;
		firstIcon[585] = -5263441;
		firstIcon[586] = -6974059;
		firstIcon[587] = -5789785;
		firstIcon[588] = -5395027;
		firstIcon[589] = -4868683;
		firstIcon[590] = -6118750;
		firstIcon[591] = -141849717;
		firstIcon[592] = 1427247634;
		firstIcon[595] = 100663296;
		firstIcon[596] = -2010042063;
		firstIcon[597] = -6842473;
		firstIcon[598] = -6250336;
		firstIcon[599] = -5329234;
		firstIcon[600] = -6908266;
		firstIcon[601] = -7566196;
		firstIcon[602] = -7697782;
		firstIcon[603] = -6842473;
		firstIcon[604] = -493644909;
		firstIcon[605] = -1450275186;
		firstIcon[606] = 724907317;
		firstIcon[629] = 975118111;
		firstIcon[630] = -998343042;
		firstIcon[631] = -4671304;
		firstIcon[632] = -5066062;
		firstIcon[633] = -5855578;
		firstIcon[634] = -6710887;
		firstIcon[635] = -5921371;
		firstIcon[636] = -5395027;
		firstIcon[637] = -4868683;
		firstIcon[638] = -5658199;
		firstIcon[639] = -460024684;
		firstIcon[640] = 352321536;
		firstIcon[644] = 1142824478;
		firstIcon[645] = -5789785;
		firstIcon[646] = -6118750;
		firstIcon[647] = -5658199;
		firstIcon[648] = -6447715;
		firstIcon[649] = -6974059;
		firstIcon[650] = -7434610;
		firstIcon[651] = -7303024;
		firstIcon[652] = -7303024;
		firstIcon[653] = -7237231;
		firstIcon[654] = 2050965311;
		firstIcon[677] = 823136272;
		firstIcon[678] = -1538700983;
		firstIcon[679] = -7697782;
		firstIcon[680] = -6513508;
		firstIcon[681] = -6250336;
		firstIcon[682] = -6776680;
		firstIcon[683] = -5987164;
		firstIcon[684] = -5329234;
		firstIcon[685] = -4737097;
		firstIcon[686] = -5000269;
		firstIcon[687] = -88162626;
		firstIcon[688] = 1162233414;
		firstIcon[692] = 2020700529;
		firstIcon[693] = -4473925;
		firstIcon[694] = -5395027;
		firstIcon[695] = -5131855;
		firstIcon[696] = -5855578;
		firstIcon[697] = -6513508;
		firstIcon[698] = -7171438;
		firstIcon[699] = -7631989;
		firstIcon[700] = -60069013;
		firstIcon[701] = -515159221;
		firstIcon[702] = 1444222229;
		firstIcon[725] = 184549376;
		firstIcon[726] = 721420288;
		firstIcon[727] = 1627389952;
		firstIcon[728] = -1254146241;
		firstIcon[729] = -6381922;
		firstIcon[730] = -6710887;
		firstIcon[731] = -6052957;
		firstIcon[732] = -5263441;
		firstIcon[733] = -4605511;
		firstIcon[734] = -4144960;
		firstIcon[735] = -3750202;
		firstIcon[736] = -522988589;
		firstIcon[737] = 1537450915;
		firstIcon[738] = 837479146;
		firstIcon[739] = 1857204914;
		firstIcon[740] = -237841710;
		firstIcon[741] = -4276546;
		firstIcon[742] = -4210753;
		firstIcon[743] = -4671304;
		firstIcon[744] = -5460820;
		firstIcon[745] = -6184543;
		firstIcon[746] = -6908266;
		firstIcon[747] = -8421505;
		firstIcon[748] = -2045438699;
		firstIcon[749] = 939524096;
		firstIcon[750] = 218103808;
		firstIcon[776] = 1310530845;
		firstIcon[777] = -24277619;
		firstIcon[778] = -6118750;
		firstIcon[779] = -5658199;
		firstIcon[780] = -5000269;
		firstIcon[781] = -4276546;
		firstIcon[782] = -3487030;
		firstIcon[783] = -2960686;
		firstIcon[784] = -2500135;
		firstIcon[785] = -35462430;
		firstIcon[786] = -136586277;
		firstIcon[787] = -2039584;
		firstIcon[788] = -2763307;
		firstIcon[789] = -3158065;
		firstIcon[790] = -3487030;
		firstIcon[791] = -4342339;
		firstIcon[792] = -5131855;
		firstIcon[793] = -5658199;
		firstIcon[794] = -6842473;
		firstIcon[795] = -379033496;
		firstIcon[796] = 637994759;
		firstIcon[824] = -2124192925;
		firstIcon[825] = -7171438;
		firstIcon[826] = -6776680;
		firstIcon[827] = -5066062;
		firstIcon[828] = -4868683;
		firstIcon[829] = -4144960;
		firstIcon[830] = -3223858;
		firstIcon[831] = -2565928;
		firstIcon[832] = -2631721;
		firstIcon[833] = -2697514;
		firstIcon[834] = -2697514;
		firstIcon[835] = -2697514;
		firstIcon[836] = -2631721;
		firstIcon[837] = -2565928;
		firstIcon[838] = -3158065;
		firstIcon[839] = -4144960;
		firstIcon[840] = -4868683;
		firstIcon[841] = -5066062;
		firstIcon[842] = -7631989;
		firstIcon[843] = -110269075;
		firstIcon[844] = 1663510311;
		firstIcon[871] = 1664826171;
		firstIcon[872] = -6908266;
		firstIcon[873] = -7763575;
		firstIcon[874] = -7829368;
		firstIcon[875] = -5460820;
		firstIcon[876] = -3881788;
		firstIcon[877] = -4079167;
		firstIcon[878] = -3158065;
		firstIcon[879] = -2631721;
		firstIcon[880] = -2631721;
		firstIcon[881] = -2631721;
		firstIcon[882] = -2631721;
		firstIcon[883] = -2631721;
		firstIcon[884] = -2631721;
		firstIcon[885] = -2631721;
		firstIcon[886] = -3092272;
		firstIcon[887] = -4013374;
		firstIcon[888] = -3618616;
		firstIcon[889] = -6118750;
		firstIcon[890] = -8750470;
		firstIcon[891] = -8618884;
		firstIcon[892] = -379165082;
		firstIcon[893] = 655627284;
		firstIcon[919] = 1444419608;
		firstIcon[920] = -77109401;
		firstIcon[921] = -77043608;
		firstIcon[922] = -211853473;
		firstIcon[923] = -7895161;
		firstIcon[924] = -4210753;
		firstIcon[925] = -2631721;
		firstIcon[926] = -2960686;
		firstIcon[927] = -2763307;
		firstIcon[928] = -2697514;
		firstIcon[929] = -2631721;
		firstIcon[930] = -2631721;
		firstIcon[931] = -2631721;
		firstIcon[932] = -2697514;
		firstIcon[933] = -2697514;
		firstIcon[934] = -2894893;
		firstIcon[935] = -2434342;
		firstIcon[936] = -4802890;
		firstIcon[937] = -42831246;
		firstIcon[938] = -330807224;
		firstIcon[939] = -27698855;
		firstIcon[940] = -667075267;
		firstIcon[941] = 587202560;
		firstIcon[943] = 255013683;
		firstIcon[944] = 1559162606;
		firstIcon[945] = 780502405;
		firstIcon[967] = 318767104;
		firstIcon[968] = 1863455250;
		firstIcon[969] = 1795820042;
		firstIcon[970] = 1661273349;
		firstIcon[971] = -632468147;
		firstIcon[972] = -8026747;
		firstIcon[973] = -4408132;
		firstIcon[974] = -1710619;
		firstIcon[975] = -1513240;
		firstIcon[976] = -1973791;
		firstIcon[977] = -2434342;
		firstIcon[978] = -2500135;
		firstIcon[979] = -2302756;
		firstIcon[980] = -1842205;
		firstIcon[981] = -1381654;
		firstIcon[982] = -1710619;
		firstIcon[983] = -5197648;
		firstIcon[984] = -9211021;
		firstIcon[985] = -1053806544;
		firstIcon[986] = 1308622848;
		firstIcon[987] = 2099059997;
		firstIcon[988] = -1906681254;
		firstIcon[989] = 189154886;
		firstIcon[991] = 1517384049;
		firstIcon[992] = -1;
		firstIcon[993] = -1331321435;
		firstIcon[996] = 1018409907;
		firstIcon[997] = 614243484;
		firstIcon[1016] = 50331648;
		firstIcon[1017] = 16777216;
		firstIcon[1019] = 1863915801;
		firstIcon[1020] = -9276814;
		firstIcon[1021] = -8750470;
		firstIcon[1022] = -6645094;
		firstIcon[1023] = -3289651;
		firstIcon[1024] = -1842205;
		firstIcon[1025] = -1118482;
		firstIcon[1026] = -986896;
		firstIcon[1027] = -1184275;
		firstIcon[1028] = -1973791;
		firstIcon[1029] = -3815995;
		firstIcon[1030] = -7237231;
		firstIcon[1031] = -9211021;
		firstIcon[1032] = -94741926;
		firstIcon[1033] = 1208222724;
		firstIcon[1035] = -1751409765;
		firstIcon[1036] = -65794;
		firstIcon[1037] = -2033793338;
		firstIcon[1038] = 1925563845;
		firstIcon[1039] = -691221300;
		firstIcon[1040] = -1513240;
		firstIcon[1041] = -237183780;
		firstIcon[1042] = -2033266994;
		firstIcon[1043] = 1890101416;
		firstIcon[1044] = -135402003;
		firstIcon[1045] = -792937284;
		firstIcon[1046] = 67108864;
		firstIcon[1067] = -2109915843;
		firstIcon[1068] = -8882056;
		firstIcon[1069] = -9342607;
		firstIcon[1070] = -145534125;
		firstIcon[1071] = -27106718;
		firstIcon[1072] = -8553091;
		firstIcon[1073] = -7434610;
		firstIcon[1074] = -7303024;
		firstIcon[1075] = -7566196;
		firstIcon[1076] = -9013642;
		firstIcon[1077] = -61450666;
		firstIcon[1078] = -162706099;
		firstIcon[1079] = -9474193;
		firstIcon[1080] = -10461088;
		firstIcon[1081] = 1208880654;
		firstIcon[1083] = -1686998414;
		firstIcon[1084] = -197380;
		firstIcon[1085] = -3026479;
		firstIcon[1086] = -5263441;
		firstIcon[1087] = -5526613;
		firstIcon[1088] = -5263441;
		firstIcon[1089] = -4539718;
		firstIcon[1090] = -3355444;
		firstIcon[1091] = -1710619;
		firstIcon[1092] = -592138;
		firstIcon[1093] = -1013870191;
		firstIcon[1094] = 83886080;
		firstIcon[1115] = 1998594080;
		firstIcon[1116] = -11184811;
		firstIcon[1117] = -616546240;
		firstIcon[1118] = 1812070914;
		firstIcon[1119] = -2113008114;
		firstIcon[1120] = -1289871842;
		firstIcon[1121] = -364493242;
		firstIcon[1122] = -9671572;
		firstIcon[1123] = -9803158;
		firstIcon[1124] = -919654609;
		firstIcon[1125] = 1879377157;
		firstIcon[1126] = 1963394823;
		firstIcon[1127] = -364888000;
		firstIcon[1128] = -229880756;
		firstIcon[1129] = 2052478550;
		firstIcon[1130] = 794582108;
		firstIcon[1131] = -843005760;
		firstIcon[1132] = -5526613;
		firstIcon[1133] = -6316129;
		firstIcon[1134] = -3421237;
		firstIcon[1135] = -1579033;
		firstIcon[1136] = -1184275;
		firstIcon[1137] = -1315861;
		firstIcon[1138] = -1973791;
		firstIcon[1139] = -2631721;
		firstIcon[1140] = -2105377;
		firstIcon[1141] = -507461440;
		firstIcon[1142] = 1098545786;
		firstIcon[1143] = 1103414468;
		firstIcon[1144] = 629836426;
		firstIcon[1163] = 385875968;
		firstIcon[1164] = 1577387269;
		firstIcon[1165] = 1157891076;
		firstIcon[1166] = 67108864;
		firstIcon[1167] = 100663296;
		firstIcon[1168] = 285212672;
		firstIcon[1169] = -1893588446;
		firstIcon[1170] = -9671572;
		firstIcon[1171] = -10197916;
		firstIcon[1172] = 1628442640;
		firstIcon[1174] = 150994944;
		firstIcon[1175] = 1241513984;
		firstIcon[1176] = -1099730061;
		firstIcon[1177] = -986896;
		firstIcon[1178] = -303503128;
		firstIcon[1179] = -22238036;
		firstIcon[1180] = -5131855;
		firstIcon[1181] = -1184275;
		firstIcon[1182] = -855310;
		firstIcon[1183] = -1052689;
		firstIcon[1184] = -1118482;
		firstIcon[1185] = -1118482;
		firstIcon[1186] = -1118482;
		firstIcon[1187] = -1447447;
		firstIcon[1188] = -2105377;
		firstIcon[1189] = -1842205;
		firstIcon[1190] = -186917925;
		firstIcon[1191] = -4473925;
		firstIcon[1192] = -1097493099;
		firstIcon[1193] = 50331648;
		firstIcon[1217] = 1124599816;
		firstIcon[1218] = -466077640;
		firstIcon[1219] = -852611538;
		firstIcon[1220] = 721815046;
		firstIcon[1224] = 1966816059;
		firstIcon[1225] = -54476608;
		firstIcon[1226] = -4144960;
		firstIcon[1227] = -5723992;
		firstIcon[1228] = -1447447;
		firstIcon[1229] = -1250068;
		firstIcon[1230] = -1381654;
		firstIcon[1231] = -1776412;
		firstIcon[1232] = -1381654;
		firstIcon[1233] = -1513240;
		firstIcon[1234] = -1579033;
		firstIcon[1235] = -1842205;
		firstIcon[1236] = -2368549;
		firstIcon[1237] = -2763307;
		firstIcon[1238] = -3552823;
		firstIcon[1239] = -6579301;
		firstIcon[1240] = -1573044931;
		firstIcon[1241] = 150994944;
		firstIcon[1265] = 184549376;
		firstIcon[1266] = 973078528;
		firstIcon[1267] = 805306368;
		firstIcon[1268] = 83886080;
		firstIcon[1272] = 251658240;
		firstIcon[1273] = -779186546;
		firstIcon[1274] = -5658199;
		firstIcon[1275] = -3289651;
		firstIcon[1276] = -2039584;
		firstIcon[1277] = -2039584;
		firstIcon[1278] = -5000269;
		firstIcon[1279] = -58358395;
		firstIcon[1280] = -295542174;
		firstIcon[1281] = -92307585;
		firstIcon[1282] = -5658199;
		firstIcon[1283] = -3223858;
		firstIcon[1284] = -2763307;
		firstIcon[1285] = -3684409;
		firstIcon[1286] = -5197648;
		firstIcon[1287] = -444102777;
		firstIcon[1288] = 671483398;
		firstIcon[1319] = 138428480;
		firstIcon[1320] = 993540152;
		firstIcon[1321] = -324425303;
		firstIcon[1322] = -5460820;
		firstIcon[1323] = -3355444;
		firstIcon[1324] = -2829100;
		firstIcon[1325] = -4408132;
		firstIcon[1326] = -125927810;
		firstIcon[1327] = -1893917411;
		firstIcon[1328] = 1291845632;
		firstIcon[1329] = -2146167788;
		firstIcon[1330] = -227446415;
		firstIcon[1331] = -5723992;
		firstIcon[1332] = -3684409;
		firstIcon[1333] = -5329234;
		firstIcon[1334] = -6381922;
		firstIcon[1335] = -140797029;
		firstIcon[1336] = 1616205141;
		firstIcon[1337] = 240868187;
		firstIcon[1367] = -1551530619;
		firstIcon[1368] = -4276546;
		firstIcon[1369] = -5395027;
		firstIcon[1370] = -5526613;
		firstIcon[1371] = -4276546;
		firstIcon[1372] = -3815995;
		firstIcon[1373] = -4868683;
		firstIcon[1374] = -1016238739;
		firstIcon[1375] = 268435456;
		firstIcon[1377] = 67108864;
		firstIcon[1378] = -1319018143;
		firstIcon[1379] = -5921371;
		firstIcon[1380] = -5658199;
		firstIcon[1381] = -6316129;
		firstIcon[1382] = -6908266;
		firstIcon[1383] = -6908266;
		firstIcon[1384] = -6381922;
		firstIcon[1385] = -1182826625;
		firstIcon[1386] = 150994944;
		firstIcon[1414] = 67108864;
		firstIcon[1415] = -1101045921;
		firstIcon[1416] = -6842473;
		firstIcon[1417] = -6184543;
		firstIcon[1418] = -6184543;
		firstIcon[1419] = -5395027;
		firstIcon[1420] = -5066062;
		firstIcon[1421] = -5000269;
		firstIcon[1422] = -777673307;
		firstIcon[1423] = 288173357;
		firstIcon[1425] = 16777216;
		firstIcon[1426] = -1131310703;
		firstIcon[1427] = -5395027;
		firstIcon[1428] = -6381922;
		firstIcon[1429] = -6776680;
		firstIcon[1430] = -7237231;
		firstIcon[1431] = -7566196;
		firstIcon[1432] = -26317202;
		firstIcon[1433] = -1287503294;
		firstIcon[1434] = 251658240;
		firstIcon[1462] = 16777216;
		firstIcon[1463] = 939853061;
		firstIcon[1464] = 2115113490;
		firstIcon[1465] = -243236736;
		firstIcon[1466] = -6447715;
		firstIcon[1467] = -6447715;
		firstIcon[1468] = -6118750;
		firstIcon[1469] = -5855578;
		firstIcon[1470] = -3618616;
		firstIcon[1471] = -1210459687;
		firstIcon[1472] = 1608836324;
		firstIcon[1473] = -1597914687;
		firstIcon[1474] = -19869488;
		firstIcon[1475] = -6052957;
		firstIcon[1476] = -6974059;
		firstIcon[1477] = -7434610;
		firstIcon[1478] = -7500403;
		firstIcon[1479] = -159679621;
		firstIcon[1480] = 2115376662;
		firstIcon[1481] = 671088640;
		firstIcon[1482] = 33554432;
		firstIcon[1512] = 353111052;
		firstIcon[1513] = -646745229;
		firstIcon[1514] = -6250336;
		firstIcon[1515] = -6842473;
		firstIcon[1516] = -7105645;
		firstIcon[1517] = -6776680;
		firstIcon[1518] = -5855578;
		firstIcon[1519] = -3618616;
		firstIcon[1520] = -2960686;
		firstIcon[1521] = -2960686;
		firstIcon[1522] = -5658199;
		firstIcon[1523] = -7303024;
		firstIcon[1524] = -7566196;
		firstIcon[1525] = -7895161;
		firstIcon[1526] = -7171438;
		firstIcon[1527] = -294752658;
		firstIcon[1528] = 755698443;
		firstIcon[1560] = -1854836367;
		firstIcon[1561] = -7500403;
		firstIcon[1562] = -7171438;
		firstIcon[1563] = -5855578;
		firstIcon[1564] = -7434610;
		firstIcon[1565] = -7763575;
		firstIcon[1566] = -7566196;
		firstIcon[1567] = -7303024;
		firstIcon[1568] = -7039852;
		firstIcon[1569] = -7237231;
		firstIcon[1570] = -7763575;
		firstIcon[1571] = -8026747;
		firstIcon[1572] = -8224126;
		firstIcon[1573] = -6710887;
		firstIcon[1574] = -7500403;
		firstIcon[1575] = -8618884;
		firstIcon[1576] = -1303622580;
		firstIcon[1577] = 33554432;
		firstIcon[1607] = 50331648;
		firstIcon[1608] = -1522581697;
		firstIcon[1609] = -43752348;
		firstIcon[1610] = -329491364;
		firstIcon[1611] = -6908266;
		firstIcon[1612] = -5000269;
		firstIcon[1613] = -6908266;
		firstIcon[1614] = -8224126;
		firstIcon[1615] = -8487298;
		firstIcon[1616] = -8487298;
		firstIcon[1617] = -8618884;
		firstIcon[1618] = -8618884;
		firstIcon[1619] = -7829368;
		firstIcon[1620] = -5658199;
		firstIcon[1621] = -6710887;
		firstIcon[1622] = -313240492;
		firstIcon[1623] = -195931566;
		firstIcon[1624] = -1120257478;
		firstIcon[1625] = 184549376;
		firstIcon[1656] = 754974720;
		firstIcon[1657] = 1375731712;
		firstIcon[1658] = 1493369603;
		firstIcon[1659] = -699577011;
		firstIcon[1660] = -6908266;
		firstIcon[1661] = -4210753;
		firstIcon[1662] = -4144960;
		firstIcon[1663] = -5592406;
		firstIcon[1664] = -6052957;
		firstIcon[1665] = -5789785;
		firstIcon[1666] = -4671304;
		firstIcon[1667] = -4144960;
		firstIcon[1668] = -6579301;
		firstIcon[1669] = -413837995;
		firstIcon[1670] = 1678247944;
		firstIcon[1671] = 1275068416;
		firstIcon[1672] = 889192448;
		firstIcon[1673] = 16777216;
		firstIcon[1706] = 117440512;
		firstIcon[1707] = -1270002355;
		firstIcon[1708] = -8882056;
		firstIcon[1709] = -26251409;
		firstIcon[1710] = -7039852;
		firstIcon[1711] = -5000269;
		firstIcon[1712] = -5066062;
		firstIcon[1713] = -5131855;
		firstIcon[1714] = -6710887;
		firstIcon[1715] = -9605779;
		firstIcon[1716] = -9408400;
		firstIcon[1717] = -682799795;
		firstIcon[1718] = 201326592;
		firstIcon[1754] = 134217728;
		firstIcon[1755] = -1405601736;
		firstIcon[1756] = -179351729;
		firstIcon[1757] = -1726540009;
		firstIcon[1758] = -1676339947;
		firstIcon[1759] = -785107916;
		firstIcon[1760] = -9868951;
		firstIcon[1761] = -10197916;
		firstIcon[1762] = -1256185824;
		firstIcon[1763] = -1979119351;
		firstIcon[1764] = -415153855;
		firstIcon[1765] = -1104006606;
		firstIcon[1766] = 167772160;
		firstIcon[1802] = 16777216;
		firstIcon[1803] = 788529152;
		firstIcon[1804] = 1275068416;
		firstIcon[1805] = 335544320;
		firstIcon[1806] = 134217728;
		firstIcon[1807] = 1309083399;
		firstIcon[1808] = -111716521;
		firstIcon[1809] = -296397483;
		firstIcon[1810] = 940116233;
		firstIcon[1811] = 100663296;
		firstIcon[1812] = 1124073472;
		firstIcon[1813] = 822083584;
		firstIcon[1814] = 33554432;
		firstIcon[1855] = 251658240;
		firstIcon[1856] = 2081164300;
		firstIcon[1857] = 2014121229;
		firstIcon[1858] = 184549376;
		firstIcon[1904] = 100663296;
		firstIcon[1905] = 83886080;
		// Slot 0 backs the first tab's indicator, which onCreate tags "0" and labels Utility.
		titleData[0] = firstIcon;
		// Uses the same 2880-entry, 48-wide layout as the first image. It must keep that size, or
		// createBitmap in onCreate throws for too few pixels.
		int[] secondIcon = new int[2880];
		secondIcon[87] = 16777216;
		secondIcon[88] = 673588774;
		secondIcon[89] = 1361454630;
		secondIcon[90] = 1076110372;
		secondIcon[130] = 50331648;
		secondIcon[131] = 453576969;
		secondIcon[132] = 926102323;
		secondIcon[133] = 1817202768;
		secondIcon[134] = -1570610590;
		secondIcon[135] = -812872564;
		secondIcon[136] = -357124426;
		secondIcon[137] = -2960686;
		secondIcon[138] = -412127377;
		secondIcon[139] = 571412239;
		secondIcon[174] = 100663296;
		secondIcon[175] = 708656445;
		secondIcon[176] = 1580282161;
		secondIcon[177] = -1924247986;
		secondIcon[178] = -1216183678;
		secondIcon[179] = -459564133;
		secondIcon[180] = -4934476;
		secondIcon[181] = -3355444;
		secondIcon[182] = -2302756;
		secondIcon[183] = -2302756;
		secondIcon[184] = -2171170;
		secondIcon[185] = -3158065;
		secondIcon[186] = -278699165;
		secondIcon[187] = 923667982;
		secondIcon[220] = 404034837;
		secondIcon[221] = -1856152227;
		secondIcon[222] = -646087299;
		secondIcon[223] = -207774307;
		secondIcon[224] = -4605511;
		secondIcon[225] = -3881788;
		secondIcon[226] = -3684409;
		secondIcon[227] = -3421237;
		secondIcon[228] = -3552823;
		secondIcon[229] = -3750202;
		secondIcon[230] = -3881788;
		secondIcon[231] = -3947581;
		secondIcon[232] = -3552823;
		secondIcon[233] = -5789785;
		secondIcon[234] = -313174699;
		secondIcon[235] = 923996947;
		secondIcon[268] = 1648772678;
		secondIcon[269] = -2960686;
		secondIcon[270] = -4605511;
		secondIcon[271] = -4802890;
		secondIcon[272] = -4934476;
		secondIcon[273] = -5000269;
		secondIcon[274] = -5066062;
		secondIcon[275] = -5131855;
		secondIcon[276] = -5131855;
		secondIcon[277] = -5131855;
		secondIcon[278] = -5131855;
		secondIcon[279] = -5000269;
		secondIcon[280] = -5000269;
		secondIcon[281] = -8618884;
		secondIcon[282] = -296529069;
		secondIcon[283] = 940708370;
		secondIcon[316] = 1833519433;
		secondIcon[317] = -2960686;
		secondIcon[318] = -6513508;
		secondIcon[319] = -6447715;
		secondIcon[320] = -6447715;
		secondIcon[321] = -6447715;
		secondIcon[322] = -6447715;
		secondIcon[323] = -6381922;
		secondIcon[324] = -6316129;
		secondIcon[325] = -6316129;
		secondIcon[326] = -6316129;
		secondIcon[327] = -6381922;
		secondIcon[328] = -8092540;
		secondIcon[329] = -10461088;
		secondIcon[330] = -330215087;
		secondIcon[331] = 772870417;
		secondIcon[364] = 1816413252;
		secondIcon[365] = -4276546;
		secondIcon[366] = -7895161;
		secondIcon[367] = -7829368;
		secondIcon[368] = -7829368;
		secondIcon[369] = -7763575;
		secondIcon[370] = -7697782;
		secondIcon[371] = -7763575;
		secondIcon[372] = -8092540;
		secondIcon[373] = -8487298;
		secondIcon[374] = -9342607;
		secondIcon[375] = -27567269;
		secondIcon[376] = -314161594;
		secondIcon[377] = -633718214;
		secondIcon[378] = -2061557985;
		secondIcon[379] = 251658240;
		secondIcon[412] = 1816281666;
		secondIcon[413] = -5592406;
		secondIcon[414] = -9539986;
		secondIcon[415] = -9408400;
		secondIcon[416] = -9408400;
		secondIcon[417] = -9803158;
		secondIcon[418] = -10461088;
		secondIcon[419] = -145468332;
		secondIcon[420] = -515685565;
		secondIcon[421] = -1070781139;
		secondIcon[422] = -1642588136;
		secondIcon[423] = 2081427472;
		secondIcon[424] = 1476789766;
		secondIcon[425] = 889192448;
		secondIcon[426] = 352321536;
		secondIcon[427] = 33554432;
		secondIcon[446] = 295081622;
		secondIcon[447] = 733920958;
		secondIcon[448] = 985513405;
		secondIcon[449] = 968670396;
		secondIcon[450] = 750369209;
		secondIcon[451] = 347321267;
		secondIcon[460] = 1815952701;
		secondIcon[461] = -6842473;
		secondIcon[462] = -61713838;
		secondIcon[463] = -398047674;
		secondIcon[464] = -818662348;
		secondIcon[465] = -1339808732;
		secondIcon[466] = -1961355240;
		secondIcon[467] = 1644364547;
		secondIcon[468] = 1140850688;
		secondIcon[469] = 721420288;
		secondIcon[470] = 385875968;
		secondIcon[471] = 167772160;
		secondIcon[472] = 33554432;
		secondIcon[491] = 710235477;
		secondIcon[492] = 2041556911;
		secondIcon[493] = -1029002582;
		secondIcon[494] = -490223673;
		secondIcon[495] = -288041772;
		secondIcon[496] = -170403881;
		secondIcon[497] = -170403881;
		secondIcon[498] = -288041772;
		secondIcon[499] = -472854320;
		secondIcon[500] = -843992655;
		secondIcon[501] = -1767200086;
		secondIcon[502] = 1418299785;
		secondIcon[503] = 491144774;
		secondIcon[508] = 1832729917;
		secondIcon[509] = -7237231;
		secondIcon[510] = -1036963535;
		secondIcon[511] = 1309083399;
		secondIcon[512] = 855638016;
		secondIcon[513] = 486539264;
		secondIcon[514] = 268435456;
		secondIcon[515] = 117440512;
		secondIcon[537] = 424101703;
		secondIcon[538] = -1767200086;
		secondIcon[539] = -237249573;
		secondIcon[540] = -1776412;
		secondIcon[541] = -592138;
		secondIcon[542] = -986896;
		secondIcon[543] = -2039584;
		secondIcon[544] = -2631721;
		secondIcon[545] = -3158065;
		secondIcon[546] = -3092272;
		secondIcon[547] = -2829100;
		secondIcon[548] = -1710619;
		secondIcon[549] = -1315861;
		secondIcon[550] = -1842205;
		secondIcon[551] = -471801632;
		secondIcon[552] = -1633245530;
		secondIcon[553] = 1029726304;
		secondIcon[556] = 1832269366;
		secondIcon[557] = -7829368;
		secondIcon[558] = -1590809042;
		secondIcon[584] = 710630235;
		secondIcon[585] = -774449450;
		secondIcon[586] = -1842205;
		secondIcon[587] = -986896;
		secondIcon[588] = -1315861;
		secondIcon[589] = -4408132;
		secondIcon[590] = -6710887;
		secondIcon[591] = -8092540;
		secondIcon[592] = -9013642;
		secondIcon[593] = -9474193;
		secondIcon[594] = -9539986;
		secondIcon[595] = -9211021;
		secondIcon[596] = -8618884;
		secondIcon[597] = -7434610;
		secondIcon[598] = -5066062;
		secondIcon[599] = -2894893;
		secondIcon[600] = -1250068;
		secondIcon[601] = -52239646;
		secondIcon[602] = -1464486475;
		secondIcon[603] = 793529420;
		secondIcon[604] = 1715223612;
		secondIcon[605] = -8487298;
		secondIcon[606] = -1624034509;
		secondIcon[631] = 523909690;
		secondIcon[632] = -690563370;
		secondIcon[633] = -1842205;
		secondIcon[634] = -855310;
		secondIcon[635] = -3355444;
		secondIcon[636] = -7500403;
		secondIcon[637] = -8421505;
		secondIcon[638] = -8750470;
		secondIcon[639] = -8750470;
		secondIcon[640] = -9342607;
		secondIcon[641] = -9934744;
		secondIcon[642] = -10263709;
		secondIcon[643] = -10526881;
		secondIcon[644] = -10855846;
		secondIcon[645] = -10855846;
		secondIcon[646] = -10658467;
		secondIcon[647] = -9737365;
		secondIcon[648] = -7237231;
		secondIcon[649] = -3552823;
		secondIcon[650] = -1447447;
		secondIcon[651] = -303963679;
		secondIcon[652] = -929852525;
		secondIcon[653] = -9408400;
		secondIcon[654] = -1624034509;
		secondIcon[678] = 33554432;
		secondIcon[679] = -1549293657;
		secondIcon[680] = -1447447;
		secondIcon[681] = -986896;
		secondIcon[682] = -3750202;
		secondIcon[683] = -7631989;
		secondIcon[684] = -7303024;
		secondIcon[685] = -7631989;
		secondIcon[686] = -8750470;
		secondIcon[687] = -10197916;
		secondIcon[688] = -10592674;
		secondIcon[689] = -10855846;
		secondIcon[690] = -11053225;
		secondIcon[691] = -11316397;
		secondIcon[692] = -11447983;
		secondIcon[693] = -11316397;
		secondIcon[694] = -11316397;
		secondIcon[695] = -11184811;
		secondIcon[696] = -11053225;
		secondIcon[697] = -10132123;
		secondIcon[698] = -6974059;
		secondIcon[699] = -2236963;
		secondIcon[700] = -3815995;
		secondIcon[701] = -9868951;
		secondIcon[702] = -1606599363;
		secondIcon[726] = 1129600084;
		secondIcon[727] = -68622104;
		secondIcon[728] = -1315861;
		secondIcon[729] = -2171170;
		secondIcon[730] = -6579301;
		secondIcon[731] = -6381922;
		secondIcon[732] = -7434610;
		secondIcon[733] = -8947849;
		secondIcon[734] = -9474193;
		secondIcon[735] = -9605779;
		secondIcon[736] = -9934744;
		secondIcon[737] = -10263709;
		secondIcon[738] = -10526881;
		secondIcon[739] = -10790053;
		secondIcon[740] = -11053225;
		secondIcon[741] = -11382190;
		secondIcon[742] = -11513776;
		secondIcon[743] = -11645362;
		secondIcon[744] = -11513776;
		secondIcon[745] = -11316397;
		secondIcon[746] = -11053225;
		secondIcon[747] = -8947849;
		secondIcon[748] = -6645094;
		secondIcon[749] = -10000537;
		secondIcon[750] = -527133548;
		secondIcon[751] = 995513942;
		secondIcon[773] = 50331648;
		secondIcon[774] = -1179602768;
		secondIcon[775] = -986896;
		secondIcon[776] = -986896;
		secondIcon[777] = -4079167;
		secondIcon[778] = -5921371;
		secondIcon[779] = -6513508;
		secondIcon[780] = -7960954;
		secondIcon[781] = -8289919;
		secondIcon[782] = -8618884;
		secondIcon[783] = -8947849;
		secondIcon[784] = -9342607;
		secondIcon[785] = -9868951;
		secondIcon[786] = -10263709;
		secondIcon[787] = -10526881;
		secondIcon[788] = -10724260;
		secondIcon[789] = -10921639;
		secondIcon[790] = -11119018;
		secondIcon[791] = -11645362;
		secondIcon[792] = -12171706;
		secondIcon[793] = -11316397;
		secondIcon[794] = -10263709;
		secondIcon[795] = -10263709;
		secondIcon[796] = -10329502;
		secondIcon[797] = -9671572;
		secondIcon[798] = -5723992;
		secondIcon[799] = -437984028;
		secondIcon[800] = 961893717;
		secondIcon[821] = 1010580540;
		secondIcon[822] = -136059933;
		secondIcon[823] = -1052689;
		secondIcon[824] = -1315861;
		secondIcon[825] = -4276546;
		secondIcon[826] = -5592406;
		secondIcon[827] = -6579301;
		secondIcon[828] = -7237231;
		secondIcon[829] = -7566196;
		secondIcon[830] = -7960954;
		secondIcon[831] = -8487298;
		secondIcon[832] = -8684677;
		secondIcon[833] = -8026747;
		secondIcon[834] = -7303024;
		secondIcon[835] = -7697782;
		secondIcon[836] = -9408400;
		secondIcon[837] = -10395295;
		secondIcon[838] = -11053225;
		secondIcon[839] = -8816263;
		secondIcon[840] = -5263441;
		secondIcon[841] = -3092272;
		secondIcon[842] = -2434342;
		secondIcon[843] = -3552823;
		secondIcon[844] = -7039852;
		secondIcon[845] = -9868951;
		secondIcon[846] = -6710887;
		secondIcon[847] = -1118482;
		secondIcon[848] = -555819298;
		secondIcon[849] = 626217811;
		secondIcon[869] = 1901483606;
		secondIcon[870] = -1315861;
		secondIcon[871] = -921103;
		secondIcon[872] = -1381654;
		secondIcon[873] = -3947581;
		secondIcon[874] = -5263441;
		secondIcon[875] = -6052957;
		secondIcon[876] = -6447715;
		secondIcon[877] = -6842473;
		secondIcon[878] = -7368817;
		secondIcon[879] = -6579301;
		secondIcon[880] = -3947581;
		secondIcon[881] = -2368549;
		secondIcon[882] = -1315861;
		secondIcon[883] = -855310;
		secondIcon[884] = -986896;
		secondIcon[885] = -4144960;
		secondIcon[886] = -5987164;
		secondIcon[887] = -1579033;
		secondIcon[888] = -986896;
		secondIcon[889] = -1842205;
		secondIcon[890] = -2697514;
		secondIcon[891] = -3092272;
		secondIcon[892] = -4868683;
		secondIcon[893] = -10066330;
		secondIcon[894] = -9539986;
		secondIcon[895] = -4276546;
		secondIcon[896] = -1250068;
		secondIcon[897] = -1093150761;
		secondIcon[898] = 152837148;
		secondIcon[917] = -1819110766;
		secondIcon[918] = -1579033;
		secondIcon[919] = -789517;
		secondIcon[920] = -1315861;
		secondIcon[921] = -3552823;
		secondIcon[922] = -4737097;
		secondIcon[923] = -5329234;
		secondIcon[924] = -5723992;
		secondIcon[925] = -6184543;
		secondIcon[926] = -6118750;
		secondIcon[927] = -4079167;
		secondIcon[928] = -3289651;
		secondIcon[929] = -1907998;
		secondIcon[930] = -592138;
		secondIcon[931] = -131587;
		secondIcon[932] = -263173;
		secondIcon[933] = -4539718;
		secondIcon[934] = -3092272;
		secondIcon[935] = -3223858;
		secondIcon[936] = -4210753;
		secondIcon[937] = -4934476;
		secondIcon[938] = -5723992;
		secondIcon[939] = -6579301;
		secondIcon[940] = -8355712;
		secondIcon[941] = -9934744;
		secondIcon[942] = -10000537;
		secondIcon[943] = -8684677;
		secondIcon[944] = -2697514;
		secondIcon[945] = -1315861;
		secondIcon[946] = 2005962896;
		secondIcon[965] = -1617257830;
		secondIcon[966] = -1973791;
		secondIcon[967] = -526345;
		secondIcon[968] = -986896;
		secondIcon[969] = -2763307;
		secondIcon[970] = -4144960;
		secondIcon[971] = -4539718;
		secondIcon[972] = -5000269;
		secondIcon[973] = -5395027;
		secondIcon[974] = -5592406;
		secondIcon[975] = -5000269;
		secondIcon[976] = -4342339;
		secondIcon[977] = -2631721;
		secondIcon[978] = -1842205;
		secondIcon[979] = -1052689;
		secondIcon[980] = -2697514;
		secondIcon[981] = -9408400;
		secondIcon[982] = -6250336;
		secondIcon[983] = -6184543;
		secondIcon[984] = -6974059;
		secondIcon[985] = -7303024;
		secondIcon[986] = -7434610;
		secondIcon[987] = -8289919;
		secondIcon[988] = -9539986;
		secondIcon[989] = -7631989;
		secondIcon[990] = -9737365;
		secondIcon[991] = -9868951;
		secondIcon[992] = -6250336;
		secondIcon[993] = -1250068;
		secondIcon[994] = -405021733;
		secondIcon[995] = 541081664;
		secondIcon[1013] = -1871481997;
		secondIcon[1014] = -2368549;
		secondIcon[1015] = -263173;
		secondIcon[1016] = -855310;
		secondIcon[1017] = -1907998;
		secondIcon[1018] = -3487030;
		secondIcon[1019] = -3815995;
		secondIcon[1020] = -4210753;
		secondIcon[1021] = -4671304;
		secondIcon[1022] = -6381922;
		secondIcon[1023] = -6316129;
		secondIcon[1024] = -5592406;
		secondIcon[1025] = -4079167;
		secondIcon[1026] = -3026479;
		secondIcon[1027] = -2039584;
		secondIcon[1028] = -3750202;
		secondIcon[1029] = -10461088;
		secondIcon[1030] = -9737365;
		secondIcon[1031] = -9079435;
		secondIcon[1032] = -7763575;
		secondIcon[1033] = -6710887;
		secondIcon[1034] = -6513508;
		secondIcon[1035] = -6579301;
		secondIcon[1036] = -5987164;
		secondIcon[1037] = -6710887;
		secondIcon[1038] = -11184811;
		secondIcon[1039] = -9342607;
		secondIcon[1040] = -8355712;
		secondIcon[1041] = -3026479;
		secondIcon[1042] = -1184275;
		secondIcon[1043] = -2087677808;
		secondIcon[1061] = 1917010755;
		secondIcon[1062] = -2960686;
		secondIcon[1063] = -657931;
		secondIcon[1064] = -526345;
		secondIcon[1065] = -1250068;
		secondIcon[1066] = -2697514;
		secondIcon[1067] = -3158065;
		secondIcon[1068] = -3552823;
		secondIcon[1069] = -3815995;
		secondIcon[1070] = -6710887;
		secondIcon[1071] = -7697782;
		secondIcon[1072] = -6842473;
		secondIcon[1073] = -6052957;
		secondIcon[1074] = -4802890;
		secondIcon[1075] = -3684409;
		secondIcon[1076] = -3421237;
		secondIcon[1077] = -7697782;
		secondIcon[1078] = -8026747;
		secondIcon[1079] = -7829368;
		secondIcon[1080] = -5921371;
		secondIcon[1081] = -5526613;
		secondIcon[1082] = -4934476;
		secondIcon[1083] = -3881788;
		secondIcon[1084] = -4934476;
		secondIcon[1085] = -9737365;
		secondIcon[1086] = -11513776;
		secondIcon[1087] = -9145228;
		secondIcon[1088] = -8355712;
		secondIcon[1089] = -5131855;
		secondIcon[1090] = -1184275;
		secondIcon[1091] = -691287093;
		secondIcon[1092] = 319622413;
		secondIcon[1109] = 1177497391;
		secondIcon[1110] = -172114499;
		secondIcon[1111] = -1644826;
		secondIcon[1112] = -1;
		secondIcon[1113] = -921103;
		secondIcon[1114] = -1776412;
		secondIcon[1115] = -2565928;
		secondIcon[1116] = -2829100;
		secondIcon[1117] = -2960686;
		secondIcon[1118] = -5460820;
		secondIcon[1119] = -9211021;
		secondIcon[1120] = -8158333;
		secondIcon[1121] = -7500403;
		secondIcon[1122] = -6710887;
		secondIcon[1123] = -5789785;
		secondIcon[1124] = -4342339;
		secondIcon[1125] = -4934476;
		secondIcon[1126] = -6710887;
		secondIcon[1127] = -5789785;
		secondIcon[1128] = -4737097;
		secondIcon[1129] = -4144960;
		secondIcon[1130] = -4013374;
		secondIcon[1131] = -5855578;
		secondIcon[1132] = -9408400;
		secondIcon[1133] = -10461088;
		secondIcon[1134] = -10132123;
		secondIcon[1135] = -9276814;
		secondIcon[1136] = -7368817;
		secondIcon[1137] = -7171438;
		secondIcon[1138] = -1118482;
		secondIcon[1139] = -2434342;
		secondIcon[1140] = 1044792902;
		secondIcon[1157] = 369098752;
		secondIcon[1158] = -913141102;
		secondIcon[1159] = -2829100;
		secondIcon[1160] = -328966;
		secondIcon[1161] = -328966;
		secondIcon[1162] = -1250068;
		secondIcon[1163] = -1907998;
		secondIcon[1164] = -2236963;
		secondIcon[1165] = -2434342;
		secondIcon[1166] = -3026479;
		secondIcon[1167] = -8289919;
		secondIcon[1168] = -10000537;
		secondIcon[1169] = -8882056;
		secondIcon[1170] = -8158333;
		secondIcon[1171] = -7500403;
		secondIcon[1172] = -6645094;
		secondIcon[1173] = -5395027;
		secondIcon[1174] = -5000269;
		secondIcon[1175] = -5066062;
		secondIcon[1176] = -4802890;
		secondIcon[1177] = -4342339;
		secondIcon[1178] = -3158065;
		secondIcon[1179] = -6052957;
		secondIcon[1180] = -9408400;
		secondIcon[1181] = -8882056;
		secondIcon[1182] = -9211021;
		secondIcon[1183] = -8750470;
		secondIcon[1184] = -7895161;
		secondIcon[1185] = -7039852;
		secondIcon[1186] = -1644826;
		secondIcon[1187] = -1447447;
		secondIcon[1188] = 1852994162;
		secondIcon[1205] = 16777216;
		secondIcon[1206] = 1933787971;
		secondIcon[1207] = -3750202;
		secondIcon[1208] = -2171170;
		secondIcon[1209] = -1;
		secondIcon[1210] = -657931;
		secondIcon[1211] = -1381654;
		secondIcon[1212] = -1973791;
		secondIcon[1213] = -2171170;
		secondIcon[1214] = -1973791;
		secondIcon[1215] = -3750202;
		secondIcon[1216] = -9803158;
		secondIcon[1217] = -10790053;
		secondIcon[1218] = -9605779;
		secondIcon[1219] = -8882056;
		secondIcon[1220] = -8158333;
		secondIcon[1221] = -7434610;
		secondIcon[1222] = -6513508;
		secondIcon[1223] = -5658199;
		secondIcon[1224] = -5460820;
		secondIcon[1225] = -4802890;
		secondIcon[1226] = -2368549;
		secondIcon[1227] = -4934476;
		secondIcon[1228] = -8026747;
		secondIcon[1229] = -8092540;
		secondIcon[1230] = -8618884;
		secondIcon[1231] = -8158333;
		secondIcon[1232] = -7500403;
		secondIcon[1233] = -6645094;
		secondIcon[1234] = -2039584;
		secondIcon[1235] = -1052689;
		secondIcon[1236] = -1938130310;
		secondIcon[1254] = 637994759;
		secondIcon[1255] = -795634797;
		secondIcon[1256] = -3355444;
		secondIcon[1257] = -1118482;
		secondIcon[1258] = -1;
		secondIcon[1259] = -921103;
		secondIcon[1260] = -1579033;
		secondIcon[1261] = -2039584;
		secondIcon[1262] = -2105377;
		secondIcon[1263] = -1776412;
		secondIcon[1264] = -3618616;
		secondIcon[1265] = -9342607;
		secondIcon[1266] = -11645362;
		secondIcon[1267] = -10658467;
		secondIcon[1268] = -9605779;
		secondIcon[1269] = -8882056;
		secondIcon[1270] = -8158333;
		secondIcon[1271] = -7566196;
		secondIcon[1272] = -7039852;
		secondIcon[1273] = -5526613;
		secondIcon[1274] = -3750202;
		secondIcon[1275] = -5921371;
		secondIcon[1276] = -7105645;
		secondIcon[1277] = -7368817;
		secondIcon[1278] = -7960954;
		secondIcon[1279] = -7631989;
		secondIcon[1280] = -6842473;
		secondIcon[1281] = -6184543;
		secondIcon[1282] = -1315861;
		secondIcon[1283] = -1118482;
		secondIcon[1284] = -1888061834;
		secondIcon[1302] = 50331648;
		secondIcon[1303] = 1630153258;
		secondIcon[1304] = -223104077;
		secondIcon[1305] = -3223858;
		secondIcon[1306] = -592138;
		secondIcon[1307] = -1;
		secondIcon[1308] = -1052689;
		secondIcon[1309] = -1644826;
		secondIcon[1310] = -1973791;
		secondIcon[1311] = -2171170;
		secondIcon[1312] = -1710619;
		secondIcon[1313] = -2500135;
		secondIcon[1314] = -6645094;
		secondIcon[1315] = -10263709;
		secondIcon[1316] = -11250604;
		secondIcon[1317] = -10921639;
		secondIcon[1318] = -10000537;
		secondIcon[1319] = -9211021;
		secondIcon[1320] = -8487298;
		secondIcon[1321] = -6776680;
		secondIcon[1322] = -5723992;
		secondIcon[1323] = -5987164;
		secondIcon[1324] = -6250336;
		secondIcon[1325] = -6710887;
		secondIcon[1326] = -7171438;
		secondIcon[1327] = -6645094;
		secondIcon[1328] = -6184543;
		secondIcon[1329] = -5395027;
		secondIcon[1330] = -526345;
		secondIcon[1331] = -1579033;
		secondIcon[1332] = 2019253083;
		secondIcon[1351] = 369098752;
		secondIcon[1352] = -1080386918;
		secondIcon[1353] = -3684409;
		secondIcon[1354] = -2894893;
		secondIcon[1355] = -460552;
		secondIcon[1356] = -1;
		secondIcon[1357] = -1052689;
		secondIcon[1358] = -1579033;
		secondIcon[1359] = -1907998;
		secondIcon[1360] = -2105377;
		secondIcon[1361] = -1973791;
		secondIcon[1362] = -1644826;
		secondIcon[1363] = -2763307;
		secondIcon[1364] = -5460820;
		secondIcon[1365] = -7303024;
		secondIcon[1366] = -8092540;
		secondIcon[1367] = -7697782;
		secondIcon[1368] = -6579301;
		secondIcon[1369] = -5329234;
		secondIcon[1370] = -4737097;
		secondIcon[1371] = -5131855;
		secondIcon[1372] = -5526613;
		secondIcon[1373] = -6052957;
		secondIcon[1374] = -6118750;
		secondIcon[1375] = -5592406;
		secondIcon[1376] = -6184543;
		secondIcon[1377] = -2763307;
		secondIcon[1378] = -592138;
		secondIcon[1379] = -36251946;
		secondIcon[1380] = 1277305378;
		secondIcon[1399] = 134217728;
		secondIcon[1400] = -1297240659;
		secondIcon[1401] = -3947581;
		secondIcon[1402] = -3618616;
		secondIcon[1403] = -2500135;
		secondIcon[1404] = -592138;
		secondIcon[1405] = -1;
		secondIcon[1406] = -855310;
		secondIcon[1407] = -1513240;
		secondIcon[1408] = -1776412;
		secondIcon[1409] = -2039584;
		secondIcon[1410] = -2171170;
		secondIcon[1411] = -1973791;
		secondIcon[1412] = -1644826;
		secondIcon[1413] = -1907998;
		secondIcon[1414] = -2500135;
		secondIcon[1415] = -2894893;
		secondIcon[1416] = -3092272;
		secondIcon[1417] = -3487030;
		secondIcon[1418] = -4079167;
		secondIcon[1419] = -4473925;
		secondIcon[1420] = -4868683;
		secondIcon[1421] = -5066062;
		secondIcon[1422] = -5000269;
		secondIcon[1423] = -5329234;
		secondIcon[1424] = -3684409;
		secondIcon[1425] = -657931;
		secondIcon[1426] = -789517;
		secondIcon[1427] = -828465506;
		secondIcon[1428] = 520093696;
		secondIcon[1447] = 16777216;
		secondIcon[1448] = -1904707464;
		secondIcon[1449] = -3092272;
		secondIcon[1450] = -5658199;
		secondIcon[1451] = -3947581;
		secondIcon[1452] = -2302756;
		secondIcon[1453] = -986896;
		secondIcon[1454] = -1;
		secondIcon[1455] = -394759;
		secondIcon[1456] = -1184275;
		secondIcon[1457] = -1579033;
		secondIcon[1458] = -1776412;
		secondIcon[1459] = -1973791;
		secondIcon[1460] = -2105377;
		secondIcon[1461] = -2105377;
		secondIcon[1462] = -2105377;
		secondIcon[1463] = -2171170;
		secondIcon[1464] = -2500135;
		secondIcon[1465] = -2894893;
		secondIcon[1466] = -3355444;
		secondIcon[1467] = -3750202;
		secondIcon[1468] = -4013374;
		secondIcon[1469] = -4276546;
		secondIcon[1470] = -4342339;
		secondIcon[1471] = -2763307;
		secondIcon[1472] = -657931;
		secondIcon[1473] = -723724;
		secondIcon[1474] = -35594016;
		secondIcon[1475] = 1916155446;
		secondIcon[1476] = 50331648;
		secondIcon[1496] = 1261186092;
		secondIcon[1497] = -154218802;
		secondIcon[1498] = -4802890;
		secondIcon[1499] = -8882056;
		secondIcon[1500] = -4671304;
		secondIcon[1501] = -1842205;
		secondIcon[1502] = -1447447;
		secondIcon[1503] = -263173;
		secondIcon[1504] = -1;
		secondIcon[1505] = -526345;
		secondIcon[1506] = -1118482;
		secondIcon[1507] = -1447447;
		secondIcon[1508] = -1644826;
		secondIcon[1509] = -1842205;
		secondIcon[1510] = -1907998;
		secondIcon[1511] = -2039584;
		secondIcon[1512] = -2171170;
		secondIcon[1513] = -2434342;
		secondIcon[1514] = -2829100;
		secondIcon[1515] = -2960686;
		secondIcon[1516] = -2894893;
		secondIcon[1517] = -2368549;
		secondIcon[1518] = -1315861;
		secondIcon[1519] = -526345;
		secondIcon[1520] = -592138;
		secondIcon[1521] = -657931;
		secondIcon[1522] = -981368447;
		secondIcon[1523] = 503316480;
		secondIcon[1544] = 285212672;
		secondIcon[1545] = -1552583307;
		secondIcon[1546] = -2434342;
		secondIcon[1547] = -5395027;
		secondIcon[1548] = -10724260;
		secondIcon[1549] = -7171438;
		secondIcon[1550] = -2039584;
		secondIcon[1551] = -1315861;
		secondIcon[1552] = -789517;
		secondIcon[1553] = -131587;
		secondIcon[1554] = -1;
		secondIcon[1555] = -263173;
		secondIcon[1556] = -723724;
		secondIcon[1557] = -986896;
		secondIcon[1558] = -1184275;
		secondIcon[1559] = -1315861;
		secondIcon[1560] = -1315861;
		secondIcon[1561] = -1381654;
		secondIcon[1562] = -1250068;
		secondIcon[1563] = -1052689;
		secondIcon[1564] = -789517;
		secondIcon[1565] = -460552;
		secondIcon[1566] = -394759;
		secondIcon[1567] = -394759;
		secondIcon[1568] = -855310;
		secondIcon[1569] = -190273368;
		secondIcon[1570] = 1477710868;
		secondIcon[1571] = 16777216;
		secondIcon[1593] = 839518730;
		secondIcon[1594] = -913141102;
		secondIcon[1595] = -2236963;
		secondIcon[1596] = -3815995;
		secondIcon[1597] = -10329502;
		secondIcon[1598] = -10855846;
		secondIcon[1599] = -4934476;
		secondIcon[1600] = -1447447;
		secondIcon[1601] = -855310;
		secondIcon[1602] = -723724;
		secondIcon[1603] = -263173;
		secondIcon[1604] = -1;
		secondIcon[1605] = -1;
		secondIcon[1606] = -65794;
		secondIcon[1607] = -197380;
		secondIcon[1608] = -197380;
		secondIcon[1609] = -197380;
		secondIcon[1610] = -131587;
		secondIcon[1611] = -131587;
		secondIcon[1612] = -1;
		secondIcon[1613] = -197380;
		secondIcon[1614] = -592138;
		secondIcon[1615] = -2039584;
		secondIcon[1616] = -190997091;
		secondIcon[1617] = 2083072297;
		secondIcon[1618] = 234881024;
		secondIcon[1641] = 67108864;
		secondIcon[1642] = 1057754124;
		secondIcon[1643] = -947287671;
		secondIcon[1644] = -2039584;
		secondIcon[1645] = -1579033;
		secondIcon[1646] = -6250336;
		secondIcon[1647] = -11513776;
		secondIcon[1648] = -10461088;
		secondIcon[1649] = -5329234;
		secondIcon[1650] = -2039584;
		secondIcon[1651] = -1052689;
		secondIcon[1652] = -592138;
		secondIcon[1653] = -263173;
		secondIcon[1654] = -1;
		secondIcon[1655] = -1;
		secondIcon[1656] = -1;
		secondIcon[1657] = -1;
		secondIcon[1658] = -131587;
		secondIcon[1659] = -328966;
		secondIcon[1660] = -789517;
		secondIcon[1661] = -1710619;
		secondIcon[1662] = -3881788;
		secondIcon[1663] = -562135426;
		secondIcon[1664] = 1880824603;
		secondIcon[1665] = 335544320;
		secondIcon[1690] = 83886080;
		secondIcon[1691] = 939853061;
		secondIcon[1692] = -1436392862;
		secondIcon[1693] = -154810939;
		secondIcon[1694] = -921103;
		secondIcon[1695] = -1250068;
		secondIcon[1696] = -4605511;
		secondIcon[1697] = -8092540;
		secondIcon[1698] = -8947849;
		secondIcon[1699] = -5000269;
		secondIcon[1700] = -2302756;
		secondIcon[1701] = -1644826;
		secondIcon[1702] = -1052689;
		secondIcon[1703] = -1;
		secondIcon[1704] = -1;
		secondIcon[1705] = -1;
		secondIcon[1706] = -921103;
		secondIcon[1707] = -2302756;
		secondIcon[1708] = -172640843;
		secondIcon[1709] = -645955713;
		secondIcon[1710] = -1741211849;
		secondIcon[1711] = 1174668292;
		secondIcon[1712] = 218103808;
		secondIcon[1739] = 33554432;
		secondIcon[1740] = 553648128;
		secondIcon[1741] = 1797201695;
		secondIcon[1742] = -1065846664;
		secondIcon[1743] = -155139904;
		secondIcon[1744] = -1250068;
		secondIcon[1745] = -1;
		secondIcon[1746] = -1;
		secondIcon[1747] = -1118482;
		secondIcon[1748] = -2434342;
		secondIcon[1749] = -3618616;
		secondIcon[1750] = -224025179;
		secondIcon[1751] = -1218618019;
		secondIcon[1752] = -1403693739;
		secondIcon[1753] = -1387048109;
		secondIcon[1754] = -1623047614;
		secondIcon[1755] = -1959644622;
		secondIcon[1756] = 1729369108;
		secondIcon[1757] = 922746880;
		secondIcon[1758] = 369098752;
		secondIcon[1759] = 33554432;
		secondIcon[1789] = 150994944;
		secondIcon[1790] = 738197504;
		secondIcon[1791] = 1628442640;
		secondIcon[1792] = -1672984504;
		secondIcon[1793] = -1016633497;
		secondIcon[1794] = -678391664;
		secondIcon[1795] = -576675680;
		secondIcon[1796] = -763133053;
		secondIcon[1797] = -1302767271;
		secondIcon[1798] = 1713118236;
		secondIcon[1799] = 654311424;
		secondIcon[1800] = 503316480;
		secondIcon[1801] = 503316480;
		secondIcon[1802] = 369098752;
		secondIcon[1803] = 234881024;
		secondIcon[1804] = 100663296;
		secondIcon[1839] = 134217728;
		secondIcon[1840] = 369098752;
		secondIcon[1841] = 654311424;
		secondIcon[1842] = 973078528;
		secondIcon[1843] = 1090782212;
		secondIcon[1844] = 872415232;
		secondIcon[1845] = 503316480;
		secondIcon[1846] = 167772160;
		secondIcon[1889] = 83886080;
		secondIcon[1890] = 184549376;
		secondIcon[1891] = 218103808;
		secondIcon[1892] = 150994944;
		secondIcon[1893] = 50331648;
		// Slot 1 backs the tab tagged "1" and labelled Health, which onCreate selects when the
		// activity opens.
		titleData[1] = secondIcon;
		// The third image, again 48 × 60 pixels stored one row after another.
		int[] thirdIcon = new int[2880];
		thirdIcon[22] = 50331647;
		thirdIcon[23] = 369098751;
		thirdIcon[24] = 452984831;
		thirdIcon[25] = 67108863;
		thirdIcon[70] = 33554431;
		thirdIcon[71] = 486539263;
		thirdIcon[72] = 721420287;
		thirdIcon[73] = 134217727;
		thirdIcon[118] = 33554431;
		thirdIcon[119] = 570425343;
		thirdIcon[120] = 956301311;
		thirdIcon[121] = 218103807;
		thirdIcon[166] = 83886079;
		thirdIcon[167] = 855638015;
		thirdIcon[168] = 1241513983;
		thirdIcon[169] = 335544319;
		thirdIcon[214] = 301989887;
		thirdIcon[215] = 1275068415;
		thirdIcon[216] = 1426063359;
		thirdIcon[217] = 369098751;
		thirdIcon[261] = 83886079;
		thirdIcon[262] = 738197503;
		thirdIcon[263] = 1660944383;
		thirdIcon[264] = 1442840575;
		thirdIcon[265] = 352321535;
		thirdIcon[267] = 67108863;
		thirdIcon[268] = 67108863;
		thirdIcon[309] = 385875967;
		thirdIcon[310] = 1342177279;
		thirdIcon[311] = 1845493759;
		thirdIcon[312] = 1308622847;
		thirdIcon[313] = 285212671;
		thirdIcon[314] = 50331647;
		thirdIcon[315] = 301989887;
		thirdIcon[316] = 184549375;
		thirdIcon[356] = 33554431;
		thirdIcon[357] = 771751935;
		thirdIcon[358] = 1610612735;
		thirdIcon[359] = 1593835519;
		thirdIcon[360] = 654311423;
		thirdIcon[363] = 335544319;
		thirdIcon[364] = 234881023;
		thirdIcon[403] = 547331999;
		thirdIcon[404] = 1355993810;
		thirdIcon[405] = -1864705318;
		thirdIcon[406] = -1327373855;
		thirdIcon[407] = -1411654693;
		thirdIcon[408] = -1966223923;
		thirdIcon[409] = 2009581511;
		thirdIcon[410] = 1992935881;
		thirdIcon[411] = 2110968530;
		thirdIcon[412] = 1624758231;
		thirdIcon[413] = 647666330;
		thirdIcon[414] = 41975936;
		thirdIcon[447] = 142639232;
		thirdIcon[448] = 1062557013;
		thirdIcon[449] = -1885824872;
		thirdIcon[450] = -778594409;
		thirdIcon[451] = -341136726;
		thirdIcon[452] = -88491591;
		thirdIcon[453] = -2894893;
		thirdIcon[454] = -2105377;
		thirdIcon[455] = -2171170;
		thirdIcon[456] = -2960686;
		thirdIcon[457] = -3158065;
		thirdIcon[458] = -3158065;
		thirdIcon[459] = -2829100;
		thirdIcon[460] = -54213436;
		thirdIcon[461] = -307319122;
		thirdIcon[462] = -710893408;
		thirdIcon[463] = -1734369377;
		thirdIcon[464] = 1196840534;
		thirdIcon[465] = 227117449;
		thirdIcon[494] = 1199932805;
		thirdIcon[495] = -978802520;
		thirdIcon[496] = -4473925;
		thirdIcon[497] = -4013374;
		thirdIcon[498] = -3487030;
		thirdIcon[499] = -3289651;
		thirdIcon[500] = -2829100;
		thirdIcon[501] = -1973791;
		thirdIcon[502] = -1644826;
		thirdIcon[503] = -1907998;
		thirdIcon[504] = -2171170;
		thirdIcon[505] = -1907998;
		thirdIcon[506] = -1250068;
		thirdIcon[507] = -921103;
		thirdIcon[508] = -1184275;
		thirdIcon[509] = -1250068;
		thirdIcon[510] = -1710619;
		thirdIcon[511] = -3092272;
		thirdIcon[512] = -4144960;
		thirdIcon[513] = -777344342;
		thirdIcon[514] = 1451393666;
		thirdIcon[541] = 1785951091;
		thirdIcon[542] = -37699392;
		thirdIcon[543] = -3552823;
		thirdIcon[544] = -3355444;
		thirdIcon[545] = -4013374;
		thirdIcon[546] = -4671304;
		thirdIcon[547] = -4342339;
		thirdIcon[548] = -3552823;
		thirdIcon[549] = -2368549;
		thirdIcon[550] = -1842205;
		thirdIcon[551] = -2302756;
		thirdIcon[552] = -2763307;
		thirdIcon[553] = -2434342;
		thirdIcon[554] = -1644826;
		thirdIcon[555] = -1644826;
		thirdIcon[556] = -2236963;
		thirdIcon[557] = -2434342;
		thirdIcon[558] = -2434342;
		thirdIcon[559] = -2171170;
		thirdIcon[560] = -2434342;
		thirdIcon[561] = -3355444;
		thirdIcon[562] = -4342339;
		thirdIcon[563] = 2140114831;
		thirdIcon[588] = 692800331;
		thirdIcon[589] = -238104882;
		thirdIcon[590] = -3750202;
		thirdIcon[591] = -3684409;
		thirdIcon[592] = -3881788;
		thirdIcon[593] = -4408132;
		thirdIcon[594] = -4605511;
		thirdIcon[595] = -4934476;
		thirdIcon[596] = -5592406;
		thirdIcon[597] = -4934476;
		thirdIcon[598] = -4276546;
		thirdIcon[599] = -5526613;
		thirdIcon[600] = -6513508;
		thirdIcon[601] = -5526613;
		thirdIcon[602] = -3947581;
		thirdIcon[603] = -4276546;
		thirdIcon[604] = -4671304;
		thirdIcon[605] = -3947581;
		thirdIcon[606] = -2960686;
		thirdIcon[607] = -3092272;
		thirdIcon[608] = -3421237;
		thirdIcon[609] = -3750202;
		thirdIcon[610] = -3947581;
		thirdIcon[611] = -36778290;
		thirdIcon[612] = 1029463132;
		thirdIcon[636] = 1281252958;
		thirdIcon[637] = -1973791;
		thirdIcon[638] = -3487030;
		thirdIcon[639] = -4934476;
		thirdIcon[640] = -5395027;
		thirdIcon[641] = -8026747;
		thirdIcon[642] = -10855846;
		thirdIcon[643] = -12500671;
		thirdIcon[644] = -13816531;
		thirdIcon[645] = -13355980;
		thirdIcon[646] = -11579569;
		thirdIcon[647] = -13421773;
		thirdIcon[648] = -15329770;
		thirdIcon[649] = -13619152;
		thirdIcon[650] = -10790053;
		thirdIcon[651] = -11974327;
		thirdIcon[652] = -13487566;
		thirdIcon[653] = -12500671;
		thirdIcon[654] = -10526881;
		thirdIcon[655] = -8158333;
		thirdIcon[656] = -5592406;
		thirdIcon[657] = -5263441;
		thirdIcon[658] = -3947581;
		thirdIcon[659] = -1907998;
		thirdIcon[660] = 1668576372;
		thirdIcon[684] = 604900878;
		thirdIcon[685] = -624967745;
		thirdIcon[686] = -986896;
		thirdIcon[687] = -4144960;
		thirdIcon[688] = -11711155;
		thirdIcon[689] = -15198184;
		thirdIcon[690] = -15592942;
		thirdIcon[691] = -15461356;
		thirdIcon[692] = -15066598;
		thirdIcon[693] = -14079703;
		thirdIcon[694] = -12303292;
		thirdIcon[695] = -12829636;
		thirdIcon[696] = -14211289;
		thirdIcon[697] = -13421773;
		thirdIcon[698] = -11382190;
		thirdIcon[699] = -12434878;
		thirdIcon[700] = -14277082;
		thirdIcon[701] = -14737633;
		thirdIcon[702] = -15132391;
		thirdIcon[703] = -15263977;
		thirdIcon[704] = -12763843;
		thirdIcon[705] = -5460820;
		thirdIcon[706] = -1184275;
		thirdIcon[707] = -338570799;
		thirdIcon[708] = 891429410;
		thirdIcon[733] = 1849309754;
		thirdIcon[734] = -2894893;
		thirdIcon[735] = -328966;
		thirdIcon[736] = -2302756;
		thirdIcon[737] = -5921371;
		thirdIcon[738] = -9408400;
		thirdIcon[739] = -11316397;
		thirdIcon[740] = -11382190;
		thirdIcon[741] = -11776948;
		thirdIcon[742] = -12500671;
		thirdIcon[743] = -12895429;
		thirdIcon[744] = -13421773;
		thirdIcon[745] = -13224394;
		thirdIcon[746] = -11974327;
		thirdIcon[747] = -11842741;
		thirdIcon[748] = -12171706;
		thirdIcon[749] = -11316397;
		thirdIcon[750] = -9474193;
		thirdIcon[751] = -6250336;
		thirdIcon[752] = -2631721;
		thirdIcon[753] = -526345;
		thirdIcon[754] = -1710619;
		thirdIcon[755] = -1772792491;
		thirdIcon[781] = 469762048;
		thirdIcon[782] = -530160026;
		thirdIcon[783] = -4737097;
		thirdIcon[784] = -1184275;
		thirdIcon[785] = -1;
		thirdIcon[786] = -1;
		thirdIcon[787] = -197380;
		thirdIcon[788] = -1579033;
		thirdIcon[789] = -2763307;
		thirdIcon[790] = -3684409;
		thirdIcon[791] = -4276546;
		thirdIcon[792] = -4342339;
		thirdIcon[793] = -4342339;
		thirdIcon[794] = -3750202;
		thirdIcon[795] = -3026479;
		thirdIcon[796] = -1842205;
		thirdIcon[797] = -263173;
		thirdIcon[798] = -1;
		thirdIcon[799] = -1;
		thirdIcon[800] = -723724;
		thirdIcon[801] = -3618616;
		thirdIcon[802] = -57568879;
		thirdIcon[803] = 1934643280;
		thirdIcon[804] = 1383890044;
		thirdIcon[805] = 1472907978;
		thirdIcon[806] = 144678815;
		thirdIcon[830] = -1621994926;
		thirdIcon[831] = -7763575;
		thirdIcon[832] = -6381922;
		thirdIcon[833] = -4408132;
		thirdIcon[834] = -2434342;
		thirdIcon[835] = -1118482;
		thirdIcon[836] = -197380;
		thirdIcon[837] = -1;
		thirdIcon[838] = -1;
		thirdIcon[839] = -1;
		thirdIcon[840] = -1;
		thirdIcon[841] = -1;
		thirdIcon[842] = -1;
		thirdIcon[843] = -1;
		thirdIcon[844] = -131587;
		thirdIcon[845] = -921103;
		thirdIcon[846] = -2039584;
		thirdIcon[847] = -3618616;
		thirdIcon[848] = -5329234;
		thirdIcon[849] = -6776680;
		thirdIcon[850] = -6645094;
		thirdIcon[851] = -36186153;
		thirdIcon[852] = -1644826;
		thirdIcon[853] = -3421237;
		thirdIcon[854] = -1902667881;
		thirdIcon[878] = 1545872420;
		thirdIcon[879] = -7434610;
		thirdIcon[880] = -6447715;
		thirdIcon[881] = -5395027;
		thirdIcon[882] = -4276546;
		thirdIcon[883] = -3158065;
		thirdIcon[884] = -2171170;
		thirdIcon[885] = -1315861;
		thirdIcon[886] = -592138;
		thirdIcon[887] = -328966;
		thirdIcon[888] = -65794;
		thirdIcon[889] = -65794;
		thirdIcon[890] = -460552;
		thirdIcon[891] = -1118482;
		thirdIcon[892] = -1907998;
		thirdIcon[893] = -2829100;
		thirdIcon[894] = -3684409;
		thirdIcon[895] = -4539718;
		thirdIcon[896] = -5460820;
		thirdIcon[897] = -6250336;
		thirdIcon[898] = -561872254;
		thirdIcon[899] = -1536464021;
		thirdIcon[900] = 2049978416;
		thirdIcon[901] = -1402377879;
		thirdIcon[902] = -106584667;
		thirdIcon[903] = 656022042;
		thirdIcon[926] = 806688021;
		thirdIcon[927] = -309950842;
		thirdIcon[928] = -6316129;
		thirdIcon[929] = -5263441;
		thirdIcon[930] = -4079167;
		thirdIcon[931] = -3026479;
		thirdIcon[932] = -2171170;
		thirdIcon[933] = -1381654;
		thirdIcon[934] = -723724;
		thirdIcon[935] = -328966;
		thirdIcon[936] = -65794;
		thirdIcon[937] = -65794;
		thirdIcon[938] = -526345;
		thirdIcon[939] = -1184275;
		thirdIcon[940] = -1907998;
		thirdIcon[941] = -2697514;
		thirdIcon[942] = -3552823;
		thirdIcon[943] = -4408132;
		thirdIcon[944] = -5395027;
		thirdIcon[945] = -5921371;
		thirdIcon[946] = -1822795174;
		thirdIcon[947] = 184549376;
		thirdIcon[949] = 907811868;
		thirdIcon[950] = -5789785;
		thirdIcon[951] = 1230000208;
		thirdIcon[974] = 167772160;
		thirdIcon[975] = -898140297;
		thirdIcon[976] = -6184543;
		thirdIcon[977] = -5263441;
		thirdIcon[978] = -4079167;
		thirdIcon[979] = -3026479;
		thirdIcon[980] = -2171170;
		thirdIcon[981] = -1381654;
		thirdIcon[982] = -723724;
		thirdIcon[983] = -328966;
		thirdIcon[984] = -65794;
		thirdIcon[985] = -65794;
		thirdIcon[986] = -526345;
		thirdIcon[987] = -1184275;
		thirdIcon[988] = -1907998;
		thirdIcon[989] = -2697514;
		thirdIcon[990] = -3552823;
		thirdIcon[991] = -4408132;
		thirdIcon[992] = -5395027;
		thirdIcon[993] = -5855578;
		thirdIcon[994] = 1479618865;
		thirdIcon[997] = 1079531608;
		thirdIcon[998] = -4737097;
		thirdIcon[999] = 1194932537;
		thirdIcon[1020] = 75530368;
		thirdIcon[1021] = 679510144;
		thirdIcon[1022] = 2036161885;
		thirdIcon[1023] = -377520257;
		thirdIcon[1024] = -6316129;
		thirdIcon[1025] = -5263441;
		thirdIcon[1026] = -4079167;
		thirdIcon[1027] = -3026479;
		thirdIcon[1028] = -2171170;
		thirdIcon[1029] = -1381654;
		thirdIcon[1030] = -723724;
		thirdIcon[1031] = -328966;
		thirdIcon[1032] = -65794;
		thirdIcon[1033] = -65794;
		thirdIcon[1034] = -526345;
		thirdIcon[1035] = -1184275;
		thirdIcon[1036] = -1907998;
		thirdIcon[1037] = -2697514;
		thirdIcon[1038] = -3552823;
		thirdIcon[1039] = -4408132;
		thirdIcon[1040] = -5395027;
		thirdIcon[1041] = -6184543;
		thirdIcon[1042] = -1654759842;
		thirdIcon[1043] = 760567125;
		thirdIcon[1044] = 16777216;
		thirdIcon[1045] = -1481197898;
		thirdIcon[1046] = -256658509;
		thirdIcon[1047] = 655627284;
		thirdIcon[1066] = 87241523;
		thirdIcon[1067] = 1415075928;
		thirdIcon[1068] = -1181576558;
		thirdIcon[1069] = -90004830;
		thirdIcon[1070] = -5526613;
		thirdIcon[1071] = -6776680;
		thirdIcon[1072] = -6513508;
		thirdIcon[1073] = -5263441;
		thirdIcon[1074] = -4079167;
		thirdIcon[1075] = -3026479;
		thirdIcon[1076] = -2171170;
		thirdIcon[1077] = -1381654;
		thirdIcon[1078] = -723724;
		thirdIcon[1079] = -328966;
		thirdIcon[1080] = -65794;
		thirdIcon[1081] = -65794;
		thirdIcon[1082] = -526345;
		thirdIcon[1083] = -1184275;
		thirdIcon[1084] = -1907998;
		thirdIcon[1085] = -2697514;
		thirdIcon[1086] = -3552823;
		thirdIcon[1087] = -4408132;
		thirdIcon[1088] = -5460820;
		thirdIcon[1089] = -6052957;
		thirdIcon[1090] = -4276546;
		thirdIcon[1091] = -105729358;
		thirdIcon[1092] = -776883791;
		thirdIcon[1093] = -85070355;
		thirdIcon[1094] = -1905957531;
		thirdIcon[1113] = 928536664;
		thirdIcon[1114] = -1013541226;
		thirdIcon[1115] = -2960686;
		thirdIcon[1116] = -2368549;
		thirdIcon[1117] = -3223858;
		thirdIcon[1118] = -4671304;
		thirdIcon[1119] = -6513508;
		thirdIcon[1120] = -6579301;
		thirdIcon[1121] = -5263441;
		thirdIcon[1122] = -4079167;
		thirdIcon[1123] = -3026479;
		thirdIcon[1124] = -2171170;
		thirdIcon[1125] = -1381654;
		thirdIcon[1126] = -723724;
		thirdIcon[1127] = -328966;
		thirdIcon[1128] = -65794;
		thirdIcon[1129] = -65794;
		thirdIcon[1130] = -526345;
		thirdIcon[1131] = -1184275;
		thirdIcon[1132] = -1907998;
		thirdIcon[1133] = -2697514;
		thirdIcon[1134] = -3552823;
		thirdIcon[1135] = -4408132;
		thirdIcon[1136] = -5526613;
		thirdIcon[1137] = -5789785;
		thirdIcon[1138] = -3223858;
		thirdIcon[1139] = -2039584;
		thirdIcon[1140] = -1315861;
		thirdIcon[1141] = -1315861;
		thirdIcon[1142] = -728525933;
		thirdIcon[1143] = 1181379178;
		thirdIcon[1160] = 1616928864;
		thirdIcon[1161] = -137836344;
		thirdIcon[1162] = -197380;
		thirdIcon[1163] = -65794;
		thirdIcon[1164] = -1447447;
		thirdIcon[1165] = -2829100;
		thirdIcon[1166] = -3092272;
		thirdIcon[1167] = -5395027;
		thirdIcon[1168] = -6645094;
		thirdIcon[1169] = -5263441;
		thirdIcon[1170] = -4079167;
		thirdIcon[1171] = -3026479;
		thirdIcon[1172] = -2171170;
		thirdIcon[1173] = -1381654;
		thirdIcon[1174] = -723724;
		thirdIcon[1175] = -328966;
		thirdIcon[1176] = -65794;
		thirdIcon[1177] = -65794;
		thirdIcon[1178] = -526345;
		thirdIcon[1179] = -1184275;
		thirdIcon[1180] = -1907998;
		thirdIcon[1181] = -2697514;
		thirdIcon[1182] = -3552823;
		thirdIcon[1183] = -4408132;
		thirdIcon[1184] = -5526613;
		thirdIcon[1185] = -5658199;
		thirdIcon[1186] = -3223858;
		thirdIcon[1187] = -1842205;
		thirdIcon[1188] = -526345;
		thirdIcon[1189] = -1;
		thirdIcon[1190] = -1;
		thirdIcon[1191] = -70003757;
		thirdIcon[1192] = 2019845220;
		thirdIcon[1207] = 1415273307;
		thirdIcon[1208] = -53029162;
		thirdIcon[1209] = -1;
		thirdIcon[1210] = -1;
		thirdIcon[1211] = -1;
		thirdIcon[1212] = -1184275;
		thirdIcon[1213] = -2236963;
		thirdIcon[1214] = -2039584;
		thirdIcon[1215] = -5066062;
		thirdIcon[1216] = -6710887;
		thirdIcon[1217] = -5263441;
		thirdIcon[1218] = -4079167;
		thirdIcon[1219] = -3026479;
		thirdIcon[1220] = -2171170;
		thirdIcon[1221] = -1381654;
		thirdIcon[1222] = -723724;
		thirdIcon[1223] = -328966;
		thirdIcon[1224] = -65794;
		thirdIcon[1225] = -65794;
		thirdIcon[1226] = -526345;
		thirdIcon[1227] = -1184275;
		thirdIcon[1228] = -1907998;
		thirdIcon[1229] = -2697514;
		thirdIcon[1230] = -3552823;
		thirdIcon[1231] = -4408132;
		thirdIcon[1232] = -5592406;
		thirdIcon[1233] = -5263441;
		thirdIcon[1234] = -2631721;
		thirdIcon[1235] = -2171170;
		thirdIcon[1236] = -657931;
		thirdIcon[1237] = -1;
		thirdIcon[1238] = -1;
		thirdIcon[1239] = -1;
		thirdIcon[1240] = -2105377;
		thirdIcon[1241] = 1801609826;
		thirdIcon[1254] = 353900568;
		thirdIcon[1255] = -658587970;
		thirdIcon[1256] = -1;
		thirdIcon[1257] = -1;
		thirdIcon[1258] = -1;
		thirdIcon[1259] = -263173;
		thirdIcon[1260] = -1579033;
		thirdIcon[1261] = -1907998;
		thirdIcon[1262] = -1842205;
		thirdIcon[1263] = -4144960;
		thirdIcon[1264] = -6579301;
		thirdIcon[1265] = -5263441;
		thirdIcon[1266] = -4079167;
		thirdIcon[1267] = -3026479;
		thirdIcon[1268] = -2171170;
		thirdIcon[1269] = -1381654;
		thirdIcon[1270] = -723724;
		thirdIcon[1271] = -328966;
		thirdIcon[1272] = -65794;
		thirdIcon[1273] = -65794;
		thirdIcon[1274] = -526345;
		thirdIcon[1275] = -1184275;
		thirdIcon[1276] = -1907998;
		thirdIcon[1277] = -2697514;
		thirdIcon[1278] = -3552823;
		thirdIcon[1279] = -4408132;
		thirdIcon[1280] = -5658199;
		thirdIcon[1281] = -4671304;
		thirdIcon[1282] = -1776412;
		thirdIcon[1283] = -1842205;
		thirdIcon[1284] = -1776412;
		thirdIcon[1285] = -855310;
		thirdIcon[1286] = -328966;
		thirdIcon[1287] = -1;
		thirdIcon[1288] = -1;
		thirdIcon[1289] = -372651575;
		thirdIcon[1290] = 589571108;
		thirdIcon[1302] = 1314017874;
		thirdIcon[1303] = -1513240;
		thirdIcon[1304] = -1;
		thirdIcon[1305] = -1;
		thirdIcon[1306] = -1;
		thirdIcon[1307] = -723724;
		thirdIcon[1308] = -1381654;
		thirdIcon[1309] = -1513240;
		thirdIcon[1310] = -1644826;
		thirdIcon[1311] = -3026479;
		thirdIcon[1312] = -6118750;
		thirdIcon[1313] = -5329234;
		thirdIcon[1314] = -3947581;
		thirdIcon[1315] = -2894893;
		thirdIcon[1316] = -2171170;
		thirdIcon[1317] = -1381654;
		thirdIcon[1318] = -723724;
		thirdIcon[1319] = -328966;
		thirdIcon[1320] = -65794;
		thirdIcon[1321] = -65794;
		thirdIcon[1322] = -526345;
		thirdIcon[1323] = -1184275;
		thirdIcon[1324] = -1907998;
		thirdIcon[1325] = -2565928;
		thirdIcon[1326] = -3355444;
		thirdIcon[1327] = -4605511;
		thirdIcon[1328] = -6052957;
		thirdIcon[1329] = -4737097;
		thirdIcon[1330] = -2500135;
		thirdIcon[1331] = -2105377;
		thirdIcon[1332] = -2565928;
		thirdIcon[1333] = -3026479;
		thirdIcon[1334] = -1644826;
		thirdIcon[1335] = -328966;
		thirdIcon[1336] = -1;
		thirdIcon[1337] = -855310;
		thirdIcon[1338] = 1802201963;
		thirdIcon[1339] = 169482778;
		thirdIcon[1349] = 169482778;
		thirdIcon[1350] = 1768186980;
		thirdIcon[1351] = -723724;
		thirdIcon[1352] = -1;
		thirdIcon[1353] = -1;
		thirdIcon[1354] = -1;
		thirdIcon[1355] = -592138;
		thirdIcon[1356] = -1052689;
		thirdIcon[1357] = -1184275;
		thirdIcon[1358] = -1381654;
		thirdIcon[1359] = -2960686;
		thirdIcon[1360] = -4868683;
		thirdIcon[1361] = -5987164;
		thirdIcon[1362] = -4934476;
		thirdIcon[1363] = -3421237;
		thirdIcon[1364] = -1973791;
		thirdIcon[1365] = -1118482;
		thirdIcon[1366] = -394759;
		thirdIcon[1367] = -1;
		thirdIcon[1368] = -1;
		thirdIcon[1369] = -1;
		thirdIcon[1370] = -197380;
		thirdIcon[1371] = -855310;
		thirdIcon[1372] = -1644826;
		thirdIcon[1373] = -2960686;
		thirdIcon[1374] = -4473925;
		thirdIcon[1375] = -5921371;
		thirdIcon[1376] = -6381922;
		thirdIcon[1377] = -5658199;
		thirdIcon[1378] = -4473925;
		thirdIcon[1379] = -3618616;
		thirdIcon[1380] = -4013374;
		thirdIcon[1381] = -4079167;
		thirdIcon[1382] = -2302756;
		thirdIcon[1383] = -526345;
		thirdIcon[1384] = -1;
		thirdIcon[1385] = -131587;
		thirdIcon[1386] = -1971816328;
		thirdIcon[1387] = 437523476;
		thirdIcon[1397] = 16777216;
		thirdIcon[1398] = 1446919742;
		thirdIcon[1399] = -1381654;
		thirdIcon[1400] = -1;
		thirdIcon[1401] = -1;
		thirdIcon[1402] = -1;
		thirdIcon[1403] = -263173;
		thirdIcon[1404] = -723724;
		thirdIcon[1405] = -855310;
		thirdIcon[1406] = -986896;
		thirdIcon[1407] = -2302756;
		thirdIcon[1408] = -3684409;
		thirdIcon[1409] = -4671304;
		thirdIcon[1410] = -5855578;
		thirdIcon[1411] = -6118750;
		thirdIcon[1412] = -5789785;
		thirdIcon[1413] = -4934476;
		thirdIcon[1414] = -3947581;
		thirdIcon[1415] = -3355444;
		thirdIcon[1416] = -3223858;
		thirdIcon[1417] = -3158065;
		thirdIcon[1418] = -3815995;
		thirdIcon[1419] = -4802890;
		thirdIcon[1420] = -5723992;
		thirdIcon[1421] = -6118750;
		thirdIcon[1422] = -6052957;
		thirdIcon[1423] = -5000269;
		thirdIcon[1424] = -4671304;
		thirdIcon[1425] = -5329234;
		thirdIcon[1426] = -4276546;
		thirdIcon[1427] = -3881788;
		thirdIcon[1428] = -3815995;
		thirdIcon[1429] = -3026479;
		thirdIcon[1430] = -1447447;
		thirdIcon[1431] = -263173;
		thirdIcon[1432] = -1;
		thirdIcon[1433] = -921103;
		thirdIcon[1434] = 1867994967;
		thirdIcon[1435] = 234881024;
		thirdIcon[1446] = 655166733;
		thirdIcon[1447] = -525028172;
		thirdIcon[1448] = -1;
		thirdIcon[1449] = -1;
		thirdIcon[1450] = -1;
		thirdIcon[1451] = -1;
		thirdIcon[1452] = -263173;
		thirdIcon[1453] = -592138;
		thirdIcon[1454] = -723724;
		thirdIcon[1455] = -921103;
		thirdIcon[1456] = -2236963;
		thirdIcon[1457] = -3552823;
		thirdIcon[1458] = -4210753;
		thirdIcon[1459] = -4868683;
		thirdIcon[1460] = -5658199;
		thirdIcon[1461] = -6250336;
		thirdIcon[1462] = -6645094;
		thirdIcon[1463] = -6974059;
		thirdIcon[1464] = -6974059;
		thirdIcon[1465] = -6974059;
		thirdIcon[1466] = -6710887;
		thirdIcon[1467] = -6316129;
		thirdIcon[1468] = -5723992;
		thirdIcon[1469] = -5066062;
		thirdIcon[1470] = -4276546;
		thirdIcon[1471] = -3815995;
		thirdIcon[1472] = -3289651;
		thirdIcon[1473] = -2171170;
		thirdIcon[1474] = -1710619;
		thirdIcon[1475] = -1776412;
		thirdIcon[1476] = -1447447;
		thirdIcon[1477] = -789517;
		thirdIcon[1478] = -263173;
		thirdIcon[1479] = -1;
		thirdIcon[1480] = -1;
		thirdIcon[1481] = -255342649;
		thirdIcon[1482] = 924260119;
		thirdIcon[1494] = 16777216;
		thirdIcon[1495] = -2125903543;
		thirdIcon[1496] = -1842205;
		thirdIcon[1497] = -1;
		thirdIcon[1498] = -1;
		thirdIcon[1499] = -1;
		thirdIcon[1500] = -1;
		thirdIcon[1501] = -131587;
		thirdIcon[1502] = -328966;
		thirdIcon[1503] = -526345;
		thirdIcon[1504] = -657931;
		thirdIcon[1505] = -1315861;
		thirdIcon[1506] = -2500135;
		thirdIcon[1507] = -3289651;
		thirdIcon[1508] = -3815995;
		thirdIcon[1509] = -4408132;
		thirdIcon[1510] = -4605511;
		thirdIcon[1511] = -4737097;
		thirdIcon[1512] = -4737097;
		thirdIcon[1513] = -4671304;
		thirdIcon[1514] = -4671304;
		thirdIcon[1515] = -4539718;
		thirdIcon[1516] = -4079167;
		thirdIcon[1517] = -3552823;
		thirdIcon[1518] = -3026479;
		thirdIcon[1519] = -1973791;
		thirdIcon[1520] = -789517;
		thirdIcon[1521] = -460552;
		thirdIcon[1522] = -460552;
		thirdIcon[1523] = -197380;
		thirdIcon[1524] = -65794;
		thirdIcon[1525] = -1;
		thirdIcon[1526] = -1;
		thirdIcon[1527] = -1;
		thirdIcon[1528] = -1381654;
		thirdIcon[1529] = -1789174949;
		thirdIcon[1530] = 117440512;
		thirdIcon[1543] = 369098752;
		thirdIcon[1544] = -1520344735;
		thirdIcon[1545] = -1973791;
		thirdIcon[1546] = -1;
		thirdIcon[1547] = -1;
		thirdIcon[1548] = -1;
		thirdIcon[1549] = -1;
		thirdIcon[1550] = -1;
		thirdIcon[1551] = -131587;
		thirdIcon[1552] = -263173;
		thirdIcon[1553] = -394759;
		thirdIcon[1554] = -394759;
		thirdIcon[1555] = -723724;
		thirdIcon[1556] = -1250068;
		thirdIcon[1557] = -1579033;
		thirdIcon[1558] = -1842205;
		thirdIcon[1559] = -2105377;
		thirdIcon[1560] = -2368549;
		thirdIcon[1561] = -2236963;
		thirdIcon[1562] = -1973791;
		thirdIcon[1563] = -1644826;
		thirdIcon[1564] = -1447447;
		thirdIcon[1565] = -921103;
		thirdIcon[1566] = -394759;
		thirdIcon[1567] = -328966;
		thirdIcon[1568] = -263173;
		thirdIcon[1569] = -65794;
		thirdIcon[1570] = -1;
		thirdIcon[1571] = -1;
		thirdIcon[1572] = -1;
		thirdIcon[1573] = -1;
		thirdIcon[1574] = -1;
		thirdIcon[1575] = -1447447;
		thirdIcon[1576] = -1166641546;
		thirdIcon[1577] = 536870912;
		thirdIcon[1592] = 486539264;
		thirdIcon[1593] = -1604757159;
		thirdIcon[1594] = -53687092;
		thirdIcon[1595] = -526345;
		thirdIcon[1596] = -1;
		thirdIcon[1597] = -1;
		thirdIcon[1598] = -1;
		thirdIcon[1599] = -1;
		thirdIcon[1600] = -1;
		thirdIcon[1601] = -1;
		thirdIcon[1602] = -131587;
		thirdIcon[1603] = -131587;
		thirdIcon[1604] = -197380;
		thirdIcon[1605] = -197380;
		thirdIcon[1606] = -197380;
		thirdIcon[1607] = -197380;
		thirdIcon[1608] = -263173;
		thirdIcon[1609] = -263173;
		thirdIcon[1610] = -197380;
		thirdIcon[1611] = -197380;
		thirdIcon[1612] = -131587;
		thirdIcon[1613] = -65794;
		thirdIcon[1614] = -131587;
		thirdIcon[1615] = -1;
		thirdIcon[1616] = -1;
		thirdIcon[1617] = -1;
		thirdIcon[1618] = -1;
		thirdIcon[1619] = -1;
		thirdIcon[1620] = -1;
		thirdIcon[1621] = -394759;
		thirdIcon[1622] = -2894893;
		thirdIcon[1623] = -1335334808;
		thirdIcon[1624] = 705037830;
		thirdIcon[1641] = 369098752;
		thirdIcon[1642] = 1848388652;
		thirdIcon[1643] = -762475123;
		thirdIcon[1644] = -19474730;
		thirdIcon[1645] = -592138;
		thirdIcon[1646] = -131587;
		thirdIcon[1647] = -1;
		thirdIcon[1648] = -1;
		thirdIcon[1649] = -1;
		thirdIcon[1650] = -1;
		thirdIcon[1651] = -1;
		thirdIcon[1652] = -1;
		thirdIcon[1653] = -1;
		thirdIcon[1654] = -1;
		thirdIcon[1655] = -1;
		thirdIcon[1656] = -1;
		thirdIcon[1657] = -1;
		thirdIcon[1658] = -1;
		thirdIcon[1659] = -1;
		thirdIcon[1660] = -1;
		thirdIcon[1661] = -1;
		thirdIcon[1662] = -1;
		thirdIcon[1663] = -1;
		thirdIcon[1664] = -1;
		thirdIcon[1665] = -1;
		thirdIcon[1666] = -65794;
		thirdIcon[1667] = -460552;
		thirdIcon[1668] = -2302756;
		thirdIcon[1669] = -644508267;
		thirdIcon[1670] = 2050241588;
		thirdIcon[1671] = 469762048;
		thirdIcon[1690] = 50331648;
		thirdIcon[1691] = 705037830;
		thirdIcon[1692] = 1982869552;
		thirdIcon[1693] = -1099269510;
		thirdIcon[1694] = -256197958;
		thirdIcon[1695] = -2171170;
		thirdIcon[1696] = -723724;
		thirdIcon[1697] = -65794;
		thirdIcon[1698] = -1;
		thirdIcon[1699] = -1;
		thirdIcon[1700] = -1;
		thirdIcon[1701] = -1;
		thirdIcon[1702] = -1;
		thirdIcon[1703] = -1;
		thirdIcon[1704] = -1;
		thirdIcon[1705] = -1;
		thirdIcon[1706] = -1;
		thirdIcon[1707] = -1;
		thirdIcon[1708] = -1;
		thirdIcon[1709] = -1;
		thirdIcon[1710] = -1;
		thirdIcon[1711] = -1;
		thirdIcon[1712] = -394759;
		thirdIcon[1713] = -1842205;
		thirdIcon[1714] = -205471552;
		thirdIcon[1715] = -998145663;
		thirdIcon[1716] = 2134390840;
		thirdIcon[1717] = 805635333;
		thirdIcon[1718] = 83886080;
		thirdIcon[1740] = 67108864;
		thirdIcon[1741] = 520093696;
		thirdIcon[1742] = 1225394698;
		thirdIcon[1743] = -2109652671;
		thirdIcon[1744] = -1284805781;
		thirdIcon[1745] = -728196968;
		thirdIcon[1746] = -339952452;
		thirdIcon[1747] = -69806378;
		thirdIcon[1748] = -1315861;
		thirdIcon[1749] = -855310;
		thirdIcon[1750] = -723724;
		thirdIcon[1751] = -592138;
		thirdIcon[1752] = -394759;
		thirdIcon[1753] = -526345;
		thirdIcon[1754] = -592138;
		thirdIcon[1755] = -723724;
		thirdIcon[1756] = -1184275;
		thirdIcon[1757] = -52700197;
		thirdIcon[1758] = -322846271;
		thirdIcon[1759] = -694313571;
		thirdIcon[1760] = -1217433745;
		thirdIcon[1761] = -1991817401;
		thirdIcon[1762] = 1309675536;
		thirdIcon[1763] = 570425344;
		thirdIcon[1764] = 83886080;
		thirdIcon[1791] = 117440512;
		thirdIcon[1792] = 335544320;
		thirdIcon[1793] = 755369478;
		thirdIcon[1794] = 1225855249;
		thirdIcon[1795] = 1612520733;
		thirdIcon[1796] = 1932011560;
		thirdIcon[1797] = -2025700798;
		thirdIcon[1798] = -1840230320;
		thirdIcon[1799] = -1654628256;
		thirdIcon[1800] = -1587190427;
		thirdIcon[1801] = -1637916833;
		thirdIcon[1802] = -1806478509;
		thirdIcon[1803] = -1991817401;
		thirdIcon[1804] = 1948788776;
		thirdIcon[1805] = 1646075165;
		thirdIcon[1806] = 1276384276;
		thirdIcon[1807] = 805635333;
		thirdIcon[1808] = 369098752;
		thirdIcon[1809] = 134217728;
		thirdIcon[1844] = 33554432;
		thirdIcon[1845] = 117440512;
		thirdIcon[1846] = 167772160;
		thirdIcon[1847] = 234881024;
		thirdIcon[1848] = 251658240;
		thirdIcon[1849] = 234881024;
		thirdIcon[1850] = 201326592;
		thirdIcon[1851] = 134217728;
		thirdIcon[1852] = 33554432;
		// Slot 2 backs the tab tagged "2" and labelled Lifestyle. Its list also collects items of
		// any type other than UTILITY and HEALTH.
		titleData[2] = thirdIcon;
	}

    /* Start Section updata app list methods*/

    private static void debug(String string) {
        // Sends the message to the Android log at debug level under the tag Applist. Most callers
        // test isDebug before building the message string, so with debugging off they skip the
        // string concatenation too.
        Log.d("Applist", string);
    }


    /**
     * set whether need debug
     */
    public static void setDebug(boolean debug) {
        // Changes the shared static flag. This affects all later isDebug checks in the class,
        // including those made by update threads that are already running when it is called.
        AppListActivity.isDebug = debug;
    }

    /**
     * auto updata the applist in a background thread
     *
     * @param context pages object
     */
    public static void autoUpdataAppList(final Context context) {
        // Runs the network fetch and the database writes off the calling thread, so this method
        // returns at once. The update's result code is discarded; the caller sees the outcome only
        // through the stored data and the debug log.
        new Thread() {
            @Override
            public void run() {
                // Passing true makes the private overload close DatabaseItem itself once the list
                // has been parsed, because nothing else on this path does so.
                autoUpdataAppList(context, true);
                // Logged after the update returns, whatever result code it produced.
                if (isDebug) debug("autoUpdataAppList the thread end");
            }
        }.start();
    }

    /**
     * Shows a progress dialog, waits one second on a worker thread, then sends message 0 to a
     * CheckVersionHandler built with the context and that dialog. The Handler is constructed on
     * the calling thread, so that thread must have a Looper, which in practice means the UI
     * thread. The dialog object travels to the handler together with the context.
     */
    public static void checkNewVersion(Context context) {
        // The fourth argument turns off the indeterminate style and the fifth makes the dialog not
        // cancelable. The back key cannot close it, so it stays until some code holding p
        // dismisses it.
        final ProgressDialog p = ProgressDialog
                .show(context, "", "Please wait . . . ", false, false);
        Handler handle = new CheckVersionHandler(context, p);
        new Thread() {
            public void run() {
                // Any interruption of the pause is only printed, and the message is still sent.
                try {
                    // Keeps the progress dialog on screen for at least one second before the
                    // handler is told to continue.
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // sendEmptyMessage queues the message on the handler's own thread. Whatever the
                // handler does with message 0 therefore runs there and not on this worker.
                handle.sendEmptyMessage(0);
            }
        }.start();

    }

    /**
     * Compares the installed versionName of this app with the version stored for its own package
     * in the app list table, and reacts on the calling thread. It returns true only when the
     * stored version is newer and the upgrade dialog was shown. It reads the local database only,
     * so it reflects whatever the last autoUpdataAppList stored.
     */
    public static boolean bootCheckNewVersion(final Context context) {

        // Stays false on every path except the branch where the stored version is newer.
        boolean hasUpdate = false;


        DatabaseItem dbi = new DatabaseItem(context, AppListActivity.appListTable);
        // Only three columns are selected, so cursor indexes 0, 1 and 2 mean version, freeUri and
        // fullUri, in that order. The filter compares packageName with this app's own package
        // name.
        Cursor cursor = dbi.getDatabaseCursor(new String[]{"version", "freeUri", "fullUri"}, " where packageName='" + context.getPackageName() + "'");

        // Logs the number of matching rows, which decides the branch below.
        if (isDebug) {
            debug("new version info----------------------------------------------");
            debug("check new version: " + cursor.getCount());
        }

        // Exactly one row is required. With zero rows (the package is not listed, or nothing is
        // stored yet) or with duplicate rows, the method takes the no-update branch and returns
        // false.
        if (cursor.getCount() == 1) {

            // The server's version string for this package, as stored by the last successful
            // update.
            String newVersion = cursor.getString(0);
            // Link stored for free downloads. The upgrade dialog below does not open it; free
            // entries go to the market search instead.
            final String freeLink = cursor.getString(1); //free download url
            final String fullLink = cursor.getString(2); //full download url (empty when free)

            if (isDebug) {

                debug("newVersion:" + newVersion);
                debug("free down link:" + freeLink);
                debug("full down link(null is free):" + fullLink);
                debug("----------------------------------------------");
            }

            // Stays null if getPackageInfo throws NameNotFoundException; the exception is only
            // printed.
            String myVersion = null;
            try {
                // versionName comes from the installed package's manifest, for example "2.0.5".
                myVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            {
                // An empty fullLink marks a free entry. The value is captured as final so the
                // click listener below can still read it after this method has returned.
                final boolean free = fullLink.length() == 0;
                // Package name used to build the market search query for free entries.
                final String pName = context.getPackageName();    // active the market page
                // Positive when the stored version is newer than the installed one. For example,
                // stored "2.1" against installed "2.0.5" is decided at the second part, where 1 >
                // 0, giving 1.
                int order = compareVersion(newVersion, myVersion);
                // Equal versions (order 0) take neither branch and change nothing.
                if (order > 0) {
                    // Set before the dialog is shown, because the method returns before the user
                    // answers.
                    hasUpdate = true;
                    // The dialog is built and shown directly here, so this method must run on a
                    // thread that can show dialogs. The user's answer only decides which page to
                    // open and does not change the return value.
                    new AlertDialog.Builder(context)
                            .setTitle("Update Info")
                            .setMessage("There is a new version available for download, click 'Yes' to upgrade.")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Free entries open the platform market search for this
                                    // package. Paid entries open the stored full download link
                                    // instead.
                                    if (free) {
                                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                                .parse("http://market.android.com/search?q=pname:"
                                                        + pName)));
                                    } else {
                                        // fullLink is non-empty on this branch, so Uri.parse
                                        // receives the stored paid link unchanged.
                                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                                .parse(fullLink)));
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                // An AlertDialog dismisses itself when any of its buttons is
                                // pressed, so No needs no code.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();

                } else if (order < 0) {
                    // The installed app is newer than the stored entry. Context.deleteDatabase
                    // removes the whole stored database file, not just this row, so the outdated
                    // entry is no longer found by the next check.
                    AppListActivity.deleteDatabase(context);
                    if (isDebug) debug("Version upgrade");
                }
            }

        } else {
            // Also reached when several rows match, not only when none do.
            if (isDebug) {
                debug("no new version: ");
                debug("----------------------------------------------");
            }
        }

        return hasUpdate;

    }

    /**
     * Holds one record parsed from the app list feed by dealAppListData. The fields are kept in
     * the order autoUpdataAppList writes them to the database.
     */
    private static class AppItem {
        /**
         * Category string; onCreate later sorts items into tabs by comparing it exactly with
         * UTILITY and HEALTH.
         */
        String type;
        String packageName;
        /**
         * Raw image bytes as read from the feed. They are decoded into a Bitmap only later, when
         * an Item is built.
         */
        byte[] icon;

        String version;
        String appName;
        String description;
        String freeUrl;
        /**
         * Empty for free entries. bootCheckNewVersion and the row click handler treat a non-empty
         * value as the paid link.
         */
        String fullUrl;
        /**
         * Opened by the Homepage choice in the row dialog.
         */
        String homeUrl;
    }

    /**
     * Static counterpart of delectDatabase that needs only a Context. Context.deleteDatabase
     * returns false and deletes nothing when no database of that name exists.
     */
    public static void deleteDatabase(final Context context) {
        context.deleteDatabase("IMOBLIFEUPDATALIST");
    }

    /**
     * Downloads one of two fixed server files completely and returns its bytes as a
     * DataInputStream. It returns null when connecting or reading throws an IOException.
     * applicationType 0 selects the version file and 1 the app list. The connection is released in
     * finally before the result stream is built.
     */
    private static DataInputStream getDataFromURL(final Context context, boolean fromUser, int applicationType) {

        //read data from server
        DataInputStream inputStream = null;
        // Declared outside the try so the finally block can disconnect it whether or not the read
        // succeeded.
        HttpURLConnection connect = null;
        // Stays null unless applicationType is 0 or 1.
        String source = null;
        if (applicationType == 0) {
            source = "https://downloads.example/productlist/v2/version.txt";
        } else if (applicationType == 1) {
            source = "https://downloads.example/productlist/v2/applist.txt";
        }
        byte[] data;
        try {
            URL url = new URL(source);
            // openConnection only prepares the request. The connection is actually made when
            // getInputStream is called on the next line, so connect failures surface there as an
            // IOException.
            connect = (HttpURLConnection) url.openConnection();
            // HttpURLConnection.getInputStream also throws for HTTP error statuses such as 404,
            // and the catch below turns that into a null result.
            inputStream = new DataInputStream(connect.getInputStream());
            if (isDebug) debug(fileType[applicationType] + "link connection success");
            // Buffers the whole body in memory so the network stream can be closed in finally. The
            // caller then gets a ByteArrayInputStream, whose available() reports exactly the bytes
            // left; dealAppListData relies on that to find the end of the records and to check
            // icon lengths.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // Reads in chunks of up to 4096 bytes. A 10,000-byte body might arrive as reads of
            // 4096, 4096 and 1808 bytes, though any read may return fewer. After that, read
            // returns -1 and the loop ends.
            byte[] chunk = new byte[4096];
            int count;
            while ((count = inputStream.read(chunk)) != -1) {
                // Only the count bytes actually read are copied, so a short read never adds stale
                // bytes from an earlier chunk.
                buffer.write(chunk, 0, count);
            }
            data = buffer.toByteArray();
            // Logged only after the whole body is in memory.
            if (isDebug) debug(fileType[applicationType] + "link read data success");
        } catch (IOException exception) {
            // Any connect or read failure returns null. The callers turn that into result code 2
            // for the version file or 7 for the app list.
            if (isDebug)
                debug("Exception " + fileType[applicationType] + "link connection: " + exception.getMessage());
            return null;
        } finally {
            // Runs on success and failure alike. Disconnect releases the connection, and any
            // IOException from closing the stream afterwards is only printed.
            if (connect != null)
                connect.disconnect();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after a complete read. data is always assigned here, because the catch
        // block returns early.
        return new DataInputStream(new ByteArrayInputStream(data));
    }

    /* the return value
       * 1 : don't need updata ,time has not come
      * 2 : updata fail
      * 3 : read service version info fail
      * 4 : receive application list info success
      * 5 : local resolve application list info fail
      * 6 : don't need updata application list
      * 7 : updata fail
      * */
    private static int autoUpdataAppList(Context context, boolean fromUser) {

        // Works in stages and returns the code of the first stage that ends the run. A stored
        // stamp younger than TIME stops with 1 before any network use. Otherwise the version file
        // is fetched and its first string is taken as the server version. If nothing is stored, or
        // that version is newer, the app list is fetched and parsed, and both tables are rewritten
        // only when the record count matches the count announced in the file.
        int result = 0;

        //read local version info
        String[] localVersion = getLocalVersion(context);
        // check update time
        if ((localVersion != null) && System.currentTimeMillis() - Long.parseLong(localVersion[1]) < TIME) {
            // Example: a stamp saved three days ago gives an age of 259,200,000 ms, below
            // 604,800,000, so the server is not contacted. A stamp that does not parse as a long
            // throws NumberFormatException out of this method.
            result = 1;
            // "Poor" is the time left before the next allowed check, in whole days by integer
            // division; four and a half days left prints 4.
            if (isDebug)
                debug("Last updata: " + (localVersion[1])
                        + "  Now: " + System.currentTimeMillis()
                        + "  Poor: "
                        + (TIME - ((System.currentTimeMillis() - Long.parseLong(localVersion[1])))) / (1000 * 60 * 60 * 24));
            return result;
        }

        // First network step: the version file, type 0.
        DataInputStream inputStream = getDataFromURL(context, fromUser, 0);
        if (inputStream == null) {
            // Code 2 means the version file could not be downloaded at all.
            result = 2;
            if (isDebug) debug("Updata fail!");
            return result;
        } else {
            //resolve service version data
            String serviceVersion = null;
            try {
                // The version file starts with one modified-UTF-8 string: a two-byte length, then
                // that many bytes. Only this first string is read, and any bytes after it are
                // ignored.
                serviceVersion = inputStream.readUTF();
                if (isDebug) debug("read service version success: " + serviceVersion);
            } catch (IOException exception) {
                if (isDebug) debug("read service version fail!" + exception.getMessage());
                // Code 3 means the file arrived but its first string could not be read, for
                // example because the body is shorter than the declared string length.
                result = 3;
                return result;
            } finally {
                // The finally closes the in-memory stream both on success and after the early
                // return above.
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            boolean need = true;
            //compare to versions
            if (localVersion == null) {
                // With no stored version, the list is always fetched, whatever the server reports.
                need = true;
                if (isDebug) debug("no local version");
            } else {
                if (isDebug) debug("local version: " + localVersion[0]);
                // Only a strictly newer server version forces a fetch. Equal versions, for example
                // "3.2" against "3.2.0", leave the stored list untouched even though the stamp has
                // expired. No new stamp is saved in that case, so later calls keep fetching the
                // version file until its version changes.
                if (compareVersion(serviceVersion, localVersion[0]) > 0) {
                    need = true;
                    if (isDebug)
                        debug("need updata: serviceVersion" + serviceVersion + "\tlocalVersion" + localVersion[0]);
                } else {
                    // Code 6 is set below for this case.
                    need = false;
                    if (isDebug)
                        debug("no updata: serviceVersion" + serviceVersion + "\tlocalVersion" + localVersion[0]);
                }
            }
            /**
             * check version end
             */

            if (need) {
                //need to reading data
                inputStream = getDataFromURL(context, fromUser, 1);
                // Code 7 means the version check asked for an update but the app list could not be
                // downloaded.
                if (inputStream == null) {
                    debug("Updata fail!");
                    result = 7;
                } else {
                    if (isDebug) {
                        try {
                            // available() is the total size of the downloaded app list here, since
                            // nothing has been read from the new stream yet.
                            debug("read applist success!" + inputStream.available());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    List<AppItem> list;
                    try {

                        // The list file starts with a four-byte big-endian record count. The
                        // remaining bytes are parsed as records until none are left.
                        int serviceNumber = inputStream.readInt();
                        // Parses every remaining record. The list's size is then compared with
                        // serviceNumber to check that the file is consistent.
                        list = dealAppListData(inputStream);
                        if (isDebug) {
                            debug("Resovle Data sucess!");
                            debug("Begin checking the Data is correct....");
                            if (serviceNumber == list.size()) {
                                debug("Data correct");
                                debug("Begin save Data");
                            } else {
                                debug("Data error");
                            }
                        }
                        // The stored data is replaced only when the parsed count equals the
                        // announced count. If the count and the content disagree, the old tables
                        // stay in place and the result is 5.
                        if (serviceNumber == list.size()) {

                            // Writing starts only after parsing has finished, so a parse error
                            // never leaves a half-replaced table.
                            DatabaseItem dbi = new DatabaseItem(context, AppListActivity.appListTable);
                            // Old rows are removed first, so the table holds exactly the new list
                            // afterwards.
                            dbi.deleteTable();

                            for (AppItem appItem : list) {

                                // The icon goes as its own argument, and the eight strings follow
                                // in the order type, packageName, version, appName, description,
                                // freeUrl, fullUrl, homeUrl. getListItem reads them back as blob
                                // column 0 and string columns 1 to 8, in that same order.
                                dbi.addSingleRecord(appItem.icon, new String[]{
                                        appItem.type, appItem.packageName, appItem.version, appItem.appName,
                                        appItem.description, appItem.freeUrl, appItem.fullUrl, appItem.homeUrl
                                });
                            }
                            //save version info
                            dbi = new DatabaseItem(context, AppListActivity.versionTable);
                            // The version record is written after all list rows, so a new stamp
                            // exists only once every list row has been added.
                            dbi.deleteTable();
                            // Decimal milliseconds stored as text. getLocalVersion returns it as a
                            // string, and the TIME check above parses it with Long.parseLong.
                            String time = System.currentTimeMillis() + "";
                            // The table was just cleared, so it holds a single record afterwards,
                            // which getLocalVersion reads.
                            dbi.addSingleRecord(new String[]{serviceVersion, time});
                            if (isDebug) debug("save success!");
                        }
                        // The background entry point passes true and closes the database here.
                        // onCreate passes false, because its own thread reads the list afterwards
                        // and then closes the database itself.
                        if (fromUser) {
                            DatabaseItem.close();
                            if (isDebug) debug("auto updata end close database");
                        }
                        // Code 4 only for a matching count. A count mismatch gives 5, the same
                        // code as a parse failure.
                        result = serviceNumber == list.size() ? 4 : 5;

                    } catch (IOException e) {
                        if (isDebug) debug("Resovle Data fail!");
                        // Covers truncated records (EOFException), malformed UTF strings and the
                        // icon length check in dealAppListData. Nothing has been written to the
                        // database by then, because parsing finishes before any write.
                        result = 5;
                    }
                }
            } else {
                // Code 6 means the server version is not newer than the stored one.
                result = 6;
            }
        }
        // onCreate treats only 4 as success; every other code leads to the connection error dialog
        // there.
        return result;
    }

    /**
     * Reads records one after another until the stream has no bytes left, so an empty remainder
     * gives an empty list. Each record holds a UTF type string, a four-byte icon length and that
     * many icon bytes. Then come seven UTF strings: package name, version, application name,
     * description, free link, full link and home link. Any malformed record aborts the whole parse
     * with an IOException.
     */
    private static final List<AppItem> dealAppListData(DataInputStream inputStream) throws IOException {

        List<AppItem> appList = new ArrayList<AppItem>();
        // available() is exact here, because the stream wraps the in-memory byte array built by
        // getDataFromURL. On a raw network stream it could return 0 before the real end.
        while (inputStream.available() > 0) {
            AppItem item = new AppItem();

            //type
            item.type = inputStream.readUTF();

            //icon
            int iconLength = inputStream.readInt();
            // Rejects a negative length, which new byte[] would refuse, and a length larger than
            // the remaining bytes. A damaged value such as 2,000,000,000 therefore fails at once
            // instead of first allocating a huge array. Example: with 500 bytes left after the
            // length field, a length of 600 throws here.
            if (iconLength < 0 || iconLength > inputStream.available()) {
                throw new IOException("Invalid icon length: " + iconLength);
            }
            byte[] iconBytes = new byte[iconLength];
            // readFully blocks until the whole icon has been read, unlike read, which may return
            // fewer bytes; a stream that ends early throws EOFException.
            inputStream.readFully(iconBytes);
            item.icon = iconBytes;

            //packageName
            item.packageName = inputStream.readUTF();

            //version
            item.version = inputStream.readUTF();
            //application name
            item.appName = inputStream.readUTF();
            //description
            item.description = inputStream.readUTF();
            //free down link
            item.freeUrl = inputStream.readUTF();
            //full down link(null string is free)
            item.fullUrl = inputStream.readUTF();
            //home link
            item.homeUrl = inputStream.readUTF();

            // Added only after every field of the record has been read, so a failure in the middle
            // of a record never leaves a partial item in the list.
            appList.add(item);

            // Per-record dump; Number is the running count, so it equals the record's position
            // counted from 1.
            if (isDebug) {
                debug("==================================================");
                debug("Number:" + appList.size());
                debug("Type:" + item.type);
                debug("PackageName:" + item.packageName);
                debug("Version:" + item.version);
                debug("ApplicationName:" + item.appName);
                debug("Description:" + item.description);
                debug("FreeDownLink:" + item.freeUrl);
                debug("FullDownLink:" + item.fullUrl);
                debug("homeLink:" + item.homeUrl);
            }
        }

        return appList;
    }


    /**
     * Returns {version, save time} from the stored version table, or null when that table has no
     * rows. It reads the current row without moving the cursor, so it relies on getDatabaseCursor
     * returning a cursor already placed on its first row.
     */
    private static final String[] getLocalVersion(Context context) {
        String[] localVersion = null;
        DatabaseItem dbi = new DatabaseItem(context, AppListActivity.versionTable);
        Cursor cursor = dbi.getDatabaseCursor();
        if (cursor.getCount() > 0) {
            // Index 0 is the server version string and index 1 the millisecond stamp, matching the
            // order autoUpdataAppList writes them.
            localVersion = new String[]{cursor.getString(0), cursor.getString(1)};
        }
        return localVersion;
    }

    /**
     * Compares two dotted version names part by part, so that 1.10 is newer than 1.9: parts of
     * digits compare by value, other parts as text, and a missing part counts as 0.
     */
    private static int compareVersion(String version, String other) {
        // Splits on a literal dot; "2" gives one part and "2.0.1" gives three.
        String[] parts = version.split("\\."), otherParts = other.split("\\.");
        // Runs up to the longer part count, so trailing parts are compared too. "2.0.1" against
        // "2" is decided at the third part, where 1 is compared with the padded "0".
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            String part = i < parts.length ? parts[i] : "0";
            String otherPart = i < otherParts.length ? otherParts[i] : "0";
            // Parts made only of digits compare as BigInteger values, so leading zeros do not
            // matter ("05" equals "5") and long digit runs cannot overflow. If either part has
            // another character, such as "3b", both compare as plain strings, where "3b" > "3"
            // because it is longer with the same prefix.
            int result = part.matches("\\d+") && otherPart.matches("\\d+")
                    ? new BigInteger(part).compareTo(new BigInteger(otherPart)) : part.compareTo(otherPart);
            // Only the sign of the result is meaningful. String comparison returns a character or
            // length difference, not just -1, 0 or 1, and callers test only > 0 or < 0.
            if (result != 0) return result;
        }
        // Every part was equal, as with "1.0" and "1".
        return 0;
    }
    /* end section updata app list methods*/

    /* Start Section the application show method*/
	private class Item {
		/**
		 * Decoded once when the Item is built. BitmapFactory returns null for bytes that are not a
		 * decodable image, and the row then shows no picture.
		 */
		public Bitmap icon;
		public String appName;
		public String appDescription;
		/**
		 * Free download link, opened by the Download choice in the row dialog.
		 */
		public String trialDownLink;
		/**
		 * Paid link. A non-empty value switches the row dialog to offer only Homepage and
		 * Purchase.
		 */
		public String genuineDownLink;
		/**
		 * Opened by the Homepage choice, which the dialog offers for every item.
		 */
		public String homeLink;
		/**
		 * Builds the market search link behind the Find in Market choice.
		 */
		public String packageName;
		/**
		 * Decides which tab's adapter onCreate puts the item in.
		 */
		public String type;
		
		/**
		 * The argument order matches the column order of getListItem's cursor. A null logo throws
		 * NullPointerException at logo.length.
		 */
		public Item(byte[] logo, String type, String packageName, String version, String name, 
				String description,String trialDownLink,String genuineDownLink,String homePage){
			this.icon=BitmapFactory.decodeByteArray(logo, 0, logo.length);
			this.type=type;
			appName=name;
			appDescription=description;
			this.packageName=packageName;
			this.trialDownLink=trialDownLink;
			this.genuineDownLink=genuineDownLink;
			homeLink=homePage;
		}
	}

    /**
     * Adapter for one tab's list. items is filled by the worker thread in onCreate before the
     * adapter is attached. Row views are built on first request and then reused by position, so
     * each Item gets one row view for the adapter's lifetime.
     */
    private class ListViewItem extends BaseAdapter {
        /**
         * Four 48 × 48 pixel arrays, indexed by link id just like linkName.
         */
        int[][] linkIcons;
        /**
         * Filled from outside by onCreate's worker thread, before this adapter is attached to its
         * ListView.
         */
        private List<Item> items;
        private Context context;
        /**
         * Row cache indexed by list position. It grows in getView and is never trimmed.
         */
        private List<View> myView;
        /**
         * Link ids for the dialog being built. A row click sets it, and the dialog's listener
         * reads it to map a chosen position back to a link id.
         */
        int[] itemId = null;
        /**
         * Labels by link id 0 to 3. The dialog's click handler uses the same ids to choose which
         * Intent to start.
         */
        private String[] linkName = new String[]{"Homepage", "Find in Market", "Download", "Purchase"};

		/**
		 * Called on onCreate's worker thread. It only builds plain lists and arrays; views are
		 * created later in getView on the UI thread.
		 */
		ListViewItem(Context context) {
			this.context = context;
			items = new ArrayList<Item>();
			myView = new ArrayList<View>();
			// placeholder link icons, one solid colour per link id: Homepage, Find in Market,
			// Download, Purchase
			int[] colours = { 0xff2962ff, 0xff2e7d32, 0xffef6c00, 0xffc62828 };
			// One row of 48 × 48 = 2304 ints per colour, which is exactly the pixel count
			// getLinkItem passes to createBitmap.
			linkIcons = new int[colours.length][48 * 48];
			for (int i = 0; i < colours.length; i++)
				Arrays.fill(linkIcons[i], colours[i]);
		}
		
		/**
		 * Adapter over link ids; each id picks a label from linkName and an icon from linkIcons.
		 */
		class LinkItem extends BaseAdapter{
			/**
			 * Link ids shown in the dialog, in display order.
			 */
			private int[] linkIds;
			/**
			 * One cached view per dialog position, built the first time getView asks for it.
			 */
			public View[] myView;
			
			public LinkItem(int[] linkIds){
				this.linkIds=linkIds;
				// Sized to the link ids, so every position has a slot and no row view exists yet.
				myView=new View[linkIds.length];
			}
			
			@Override
			public int getCount() {
				// One dialog entry per link id: 2 for a paid item and 3 for a free one.
				return linkIds.length;
			}

			@Override
			public Object getItem(int position) {
				// Returns the position itself, boxed, rather than a data object.
				return position;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// convertView is ignored. Each position keeps the view built the first time, so a
				// recycled view never shows another link's label.
				if(myView[position]==null)
					myView[position]=getLinkItem(linkIds[position]);
				return myView[position];
			}
			
		}
		
		@Override
		public int getCount() {
			// Number of Items sorted into this tab by onCreate.
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each row view is built once and kept by position; the rows up to the one asked
			// for are built in order.
			while(myView.size()<=position)
				myView.add(getItemView(items.get(myView.size())));
			// Example: with an empty cache, a request for position 2 first builds rows 0, 1 and 2,
			// then returns row 2; a later request for position 1 returns the cached view.
			// convertView is never used.
			return myView.get(position);
		}

		/**
		 * Builds one row: the item icon on the left and a vertical column with the name and the
		 * description. It also attaches a click listener that opens the link dialog for this item.
		 */
		private LinearLayout getItemView(final Item item) {
			LinearLayout ll = new LinearLayout(context);
			// Padding values are in pixels.
			ll.setPadding(5, 5, 5, 5);
			ImageView view = new ImageView(context);
			view.setImageBitmap(item.icon);
			// Width and height are given as 48 × 48 pixels, so the icon is fitted into that box
			// whatever the stored image size.
			ll.addView(view, 48, 48);

			LinearLayout llT = new LinearLayout(context);
			// Five pixels of left padding separate the text from the icon.
			llT.setPadding(5, 0, 0, 0);
			llT.setOrientation(LinearLayout.VERTICAL);
			TextView text = new TextView(context);
			text.setText(item.appName);
			text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			// setTextSize takes scaled pixels by default, so the sizes 16 and 12 follow the user's
			// font size setting.
			text.setTextSize(16);
			llT.addView(text);
			// The variable is reused for the second TextView; the first one is already attached to
			// llT.
			text = new TextView(context);
			text.setTextSize(12);
			text.setText(item.appDescription);
			llT.addView(text);
			ll.addView(llT);

			// Captures item, so each row's listener opens the links of its own Item, even though
			// all rows share this adapter's itemId field.
			View.OnClickListener linkClickItem=new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// link ids index linkName and linkIcons
					if(item.genuineDownLink.length()>0)
						itemId=new int[]{0,3};
					else
						itemId=new int[]{0,1,2};
					// The dialog's rows come from LinkItem, so their labels and icons follow
					// itemId in the same order as the choices handled below.
					new AlertDialog.Builder(context)
					.setTitle("Please select")
					.setAdapter(new LinkItem(itemId), new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// which is the position tapped in the dialog, and itemId turns it into
							// a link id. Example: for a paid item itemId is {0, 3}, so tapping the
							// second row gives which = 1, link id 3, and opens genuineDownLink.
							switch(itemId[which]){
							case 0:
								context.startActivity(
										new Intent(Intent.ACTION_VIEW, Uri.parse(item.homeLink)));
								break;
							case 1:
								// Builds a market search for this item's package name.
								context.startActivity(
										new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/search?q=pname:"+item.packageName)));
								break;
							case 2:
								// Opens the free download link stored for the item.
								context.startActivity(
										new Intent(Intent.ACTION_VIEW, Uri.parse(item.trialDownLink)));							
								break;
							case 3:							
								context.startActivity(
										new Intent(Intent.ACTION_VIEW, Uri.parse(item.genuineDownLink)));
								break;							
							}
						}
						
					}).show();
				}				
			};
			
			// The whole row reacts to taps, not just the icon or the text.
			ll.setOnClickListener(linkClickItem);
			
			return ll;
		}
		
		/**
		 * Builds one dialog entry: a 48 × 48 icon from linkIcons[linkId] followed by its bold
		 * label. linkId must be 0 to 3, or the array lookups throw ArrayIndexOutOfBoundsException.
		 */
		private LinearLayout getLinkItem(int linkId){
			LinearLayout ll = new LinearLayout(context);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			ll.setPadding(5, 5, 5, 5);
			
			ImageView view = new ImageView(context);
			// linkIcons[linkId] must hold at least 48 × 48 = 2304 ARGB pixels, or createBitmap throws.
			view.setImageBitmap(Bitmap.createBitmap(linkIcons[linkId], 48, 48, Bitmap.Config.ARGB_8888));
			ll.addView(view, 48, 48);
			TextView text = new TextView(context);
			text.setGravity(Gravity.CENTER_VERTICAL);
			text.setPadding(5, 0, 0, 0);
			text.setTextSize(20);
			text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			// Fully opaque black text (ARGB 0xff000000).
			text.setTextColor(0xff000000);
			text.setText(linkName[linkId]);
			
			// The label fills the rest of the entry, and with CENTER_VERTICAL its text sits level
			// with the middle of the icon.
			ll.addView(text,LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
			
			
			return ll;
		}
	}

    @Override
    public View createTabContent(String str) {
        // The tab tag is the list index written as text. onCreate registers the tags "0", "1" and
        // "2", so parseInt maps each tab to its ListView. Any other tag would throw
        // NumberFormatException or an index error.
        return listView[Integer.parseInt(str)];
    }
    /* end Section the application show method*/

    /* Start Section the application life method*/
    public void delectDatabase() {
        // Instance form of deleteDatabase(Context), deleting the same database by the same name.
        deleteDatabase("IMOBLIFEUPDATALIST");
    }

    /**
     * Builds the tabs at once and loads their content on a worker thread. The progress dialog
     * stays up until the Handler, created here on the UI thread, receives message 0 (attach the
     * adapters) or 1 (show the connection error).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.setTitle("Recommendation Highlights");
        super.onCreate(savedInstanceState);
        // ListViews need the activity as their context, so they are created here rather than in
        // the constructor. Their adapters are attached later by the Handler.
        for (int i = 0; i < listView.length; i++) {
            listView[i] = new ListView(this);
        }
        tabHost = getTabHost();
        // Each indicator bitmap is 48 × 60, built from one of the constructor's 2880-pixel arrays.
        // The tag string doubles as the listView index used by createTabContent, and
        // setContent(this) sends content creation there.
        tabHost.addTab(tabHost.newTabSpec("0").setIndicator("Utility", new BitmapDrawable(Bitmap.createBitmap(titleData[0], 48, 60, Bitmap.Config.ARGB_8888))).setContent(this));
        tabHost.addTab(tabHost.newTabSpec("1").setIndicator("Health", new BitmapDrawable(Bitmap.createBitmap(titleData[1], 48, 60, Bitmap.Config.ARGB_8888))).setContent(this));
        tabHost.addTab(tabHost.newTabSpec("2").setIndicator("Lifestyle", new BitmapDrawable(Bitmap.createBitmap(titleData[2], 48, 60, Bitmap.Config.ARGB_8888))).setContent(this));
        // Index 1 selects the Health tab when the activity opens.
        tabHost.setCurrentTab(1);

        // Shown before the worker starts and dismissed in both handler cases, so it covers the
        // whole load.
        final ProgressDialog p = ProgressDialog
                .show(this, "", "Please wait . . . ", false, false);

        // Created on the UI thread, so handleMessage runs there, and the worker uses it to hand
        // results back.
        Handler handle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only codes 0 and 1 are handled; any other code would leave the dialog showing.
                switch (msg.what) {
                    case 0:
                        p.dismiss();
                        // Runs on the UI thread, as setAdapter requires. The worker created all
                        // three adapters before sending 0, so none of them is null here.
                        for (int i = 0; i < listView.length; i++)
                            listView[i].setAdapter(listViewItem[i]);
                        break;
                    case 1:
                        p.dismiss();
                        // Shown only when the stored list was empty and the update did not return
                        // 4.
                        new AlertDialog.Builder(AppListActivity.this)
                                .setTitle("Notification")
                                .setMessage("Connection error! Fail to get connected with internet.")
                                .setNegativeButton("Close", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Closing the error ends the activity, since there is no
                                        // data to show.
                                        finish();
                                    }
                                }).show();
                        break;
                }
            }
        };
        new Thread() {
            public void run() {

                // First tries the stored list, without any network use.
                List<Item> dataList = getListItem();
                if (dataList.size() == 0) {

                    // Only when nothing is stored does the activity fetch, synchronously on this
                    // worker. Passing false keeps the database open for the second read below. Any
                    // code other than 4 ends in the error dialog, for example 1 when the stored
                    // stamp is still within TIME, or 2 when the device is offline.
                    if (autoUpdataAppList(AppListActivity.this, false) != 4) {
                        try {
                            // The one-second pause keeps the progress dialog visible briefly
                            // before the error dialog replaces it.
                            sleep(1000);
                        } catch (Exception e) {
                        }
                        handle.sendEmptyMessage(1);
                        // Returns without creating adapters. Message 1 never touches listViewItem,
                        // so the null slots are not read.
                        return;
                    } else {
                        // Reads back the rows the update has just written.
                        dataList = getListItem();
                    }
                }
                // The adapters are created on this worker and filled before any ListView sees
                // them; the Handler attaches them afterwards.
                for (int i = 0; i < listViewItem.length; i++)
                    listViewItem[i] = new ListViewItem(AppListActivity.this);


                for (Item item : dataList) {

                    // Type strings are matched exactly, case included: UTILITY goes to tab 0,
                    // HEALTH to tab 1, and every other value, unknown ones included, to tab 2.
                    if (item.type.equals("UTILITY")) {
                        listViewItem[0].items.add(item);
                    } else if (item.type.equals("HEALTH")) {
                        listViewItem[1].items.add(item);
                    } else {
                        listViewItem[2].items.add(item);
                    }
                }
                // Sent only after all items are sorted, so the UI thread attaches complete lists.
                handle.sendEmptyMessage(0);
                // Closes the shared database after the last read on this path.
                DatabaseItem.close();
            }
        }.start();
    }

    /**
     * Turns every stored row into an Item, decoding each icon along the way, and returns an empty
     * list when the table has no rows. Like getLocalVersion, it reads the current row before
     * calling moveToNext, so it needs a cursor already placed on the first row. moveToNext
     * returning false after the last row ends the loop.
     */
    private List<Item> getListItem() {
        List<Item> list = new ArrayList<Item>();

        DatabaseItem dbi = new DatabaseItem(this, AppListActivity.appListTable);
        Cursor cursor = dbi.getDatabaseCursor();
        if (isDebug) debug("ApplicationNumber:" + cursor.getCount());
        // A zero count skips the loop, so an empty table never reaches the blob and string reads.
        if (cursor.getCount() > 0) {
            do {
                // Column 0 is the icon blob, and columns 1 to 8 are the strings in the order
                // autoUpdataAppList wrote them.
                Item item = new Item(cursor.getBlob(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5),
                        cursor.getString(6), cursor.getString(7),
                        cursor.getString(8));
                list.add(item);
            } while (cursor.moveToNext());
        } else {
            if (isDebug) debug("ListItemNumber: read local Data fail!");
        }
        if (isDebug) debug("ListItemNumber:" + list.size());
        // Called twice by onCreate's worker when the first read finds no rows: once before and
        // once after the update.
        return list;
    }

    /* end Section the application life method*/
}

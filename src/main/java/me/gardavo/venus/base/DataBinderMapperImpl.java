package me.gardavo.venus.base;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.meituan.robust.ChangeQuickRedirect;

// Integer ids of the binding layouts, and the lookup table sized to hold all of them.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Public, static and not final, so code outside this class can assign it at run time. Nothing in
   * this class sets it, so it holds null until something else does.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Ids start at 1 and rise by exactly one per constant, ending at 219. Zero stays unused because
   * SparseIntArray.get returns 0 for an absent key, so 0 can only mean "no binding layout". Each
   * value must stay unique. Two constants sharing a number would make their layouts
   * indistinguishable wherever that number is the key.
   */
  private static final int LAYOUT_ACTIVITYMENUMANAGERLAYOUTMANAGER = 1;

  /**
   * Values are plain sequence positions and carry no other meaning. Arithmetic on them, such as
   * range checks or offsets, only holds while the sequence stays unbroken from 1 to 219.
   */
  private static final int LAYOUT_ACTIVITYQRCODESEARCHROOMLAYOUTQRCODESEARCHROOM = 2;

  private static final int LAYOUT_ACTIVITYQRCODEWORKROOMLAYOUTQRCODEWORKROOM = 3;

  private static final int LAYOUT_ACTIVITYSEEKCONTACTSUCCESSLAYOUTSEEKCONTACTSUCCESS = 4;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTCHARACTERPERMISSION = 5;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTGROUPCHATDETAIL1 = 6;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTGROUPCHATMESSAGE = 7;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTGROUPMANAGERTIME = 8;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTHOMEPAGEFLEET = 9;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTHOMEPAGEGROUP = 10;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTNOHAVEGOLDMINT = 11;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTSITUATIONLIST = 12;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTSPECIALCARE1 = 13;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTSPECIALCARE2 = 14;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTSPECIALCARE3 = 15;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTSPECIALCARE4 = 16;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTSPECIALCARE5 = 17;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTUPDATEPARTNER1 = 18;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTVEHICLETYPE2 = 19;

  private static final int LAYOUT_ADAPTERHITECHNCYLAYOUTWALLETDETAILSLAYOUT = 20;

  private static final int LAYOUT_ADAPTERHOMEACTIVITYMANUEITEMLAYOUT = 21;

  private static final int LAYOUT_ADAPTERHOMEPAGECUSTOMERLAYOUT = 22;

  private static final int LAYOUT_ADAPTERNEWSHITECHNCYLAYOUTSPECIALCAREONLINEFILTRATE = 23;

  private static final int LAYOUT_COMPOSEERRORBOMB = 24;

  private static final int LAYOUT_CONTACTLAYOUTADDDEVICE = 25;

  private static final int LAYOUT_CONTACTLAYOUTADDFLOWERBUD = 26;

  private static final int LAYOUT_CONTRAPTIONLAYOUTGROUP = 27;

  private static final int LAYOUT_DAILYPIQUEFAIL = 28;

  private static final int LAYOUT_DAILYPIQUEFILESTORAGE = 29;

  private static final int LAYOUT_DAILYPIQUELAYOUTAPPAREL = 30;

  private static final int LAYOUT_DAILYPIQUELAYOUTATTEND = 31;

  private static final int LAYOUT_DAILYPIQUELAYOUTDETDOWN = 32;

  private static final int LAYOUT_DAILYPIQUELAYOUTEASYLINK = 33;

  private static final int LAYOUT_DAILYPIQUELAYOUTGIVEWAY = 34;

  private static final int LAYOUT_DAILYPIQUELAYOUTHOTNEWS = 35;

  private static final int LAYOUT_DAILYPIQUELAYOUTINFORMATION = 36;

  private static final int LAYOUT_DAILYPIQUELAYOUTLOG = 37;

  private static final int LAYOUT_DAILYPIQUELAYOUTLOGIN = 38;

  private static final int LAYOUT_DAILYPIQUELAYOUTMATH = 39;

  private static final int LAYOUT_DAILYPIQUELAYOUTMSGFRAGMENT = 40;

  private static final int LAYOUT_DAILYPIQUELAYOUTMSGITEM = 41;

  private static final int LAYOUT_DAILYPIQUELAYOUTPASSWORD = 42;

  private static final int LAYOUT_DAILYPIQUELAYOUTPICSEL = 43;

  private static final int LAYOUT_DAILYPIQUELAYOUTPOP = 44;

  private static final int LAYOUT_DAILYPIQUELAYOUTPOPMESSAGE = 45;

  private static final int LAYOUT_DAILYPIQUELAYOUTSLIDERVERIFICATION = 46;

  private static final int LAYOUT_DAILYPIQUELAYOUTSTREETVIEWLIST = 47;

  private static final int LAYOUT_DAILYPIQUELAYOUTTEMPLATE = 48;

  private static final int LAYOUT_DAILYPIQUELAYOUTWORKBENCHMANAGEMENT = 49;

  private static final int LAYOUT_DAILYPIQUELAYOUTWORPHONE = 50;

  private static final int LAYOUT_DAILYPIQUENEWSFRAGMENT = 51;

  private static final int LAYOUT_DAILYPIQUENEWSRECYCLERITEM = 52;

  private static final int LAYOUT_DAILYPIQUERERSHIPLINKFIRST = 53;

  private static final int LAYOUT_DAILYPIQUERERSHIPLINKREG = 54;

  private static final int LAYOUT_DAILYPIQUEREMARKLIST = 55;

  private static final int LAYOUT_DAILYPIQUEUNPAIDADVANCEFILTRATION = 56;

  private static final int LAYOUT_DIALOGLAYOUTCONTACTPRESERVATIONEFFECTIVENESS = 57;

  private static final int LAYOUT_DIALOGLAYOUTPARTNERTYPE = 58;

  private static final int LAYOUT_DIALOGLAYOUTPIECECOUNT = 59;

  private static final int LAYOUT_DINGLAYOUTPLAN = 60;

  private static final int LAYOUT_FRAGMENTHOMEPAGETOPINTELLIGENCEASEARCH = 61;

  private static final int LAYOUT_FRAGMENTHOMERECYCLERLAYOUTTOMPADITEMLAYOUT = 62;

  private static final int LAYOUT_FRAGMENTMANUFACTURERECYCLERLAYOUTADCARRIER = 63;

  private static final int LAYOUT_FRAGMENTSUBJECTLAYOUTDETAIL = 64;

  private static final int LAYOUT_FRAGMENTSUBJECTLAYOUTSCENE = 65;

  private static final int LAYOUT_FRAGMENTTOEORDERLAYOUTPARTNER = 66;

  private static final int LAYOUT_FREELINKZMAINFRAGMENTBEIJINGLAYOUT = 67;

  private static final int LAYOUT_GALLERYLIST = 68;

  private static final int LAYOUT_GROWUPLAYOUTPINTUANING = 69;

  private static final int LAYOUT_GROWUPLAYOUTPRIVATEPOP = 70;

  private static final int LAYOUT_HEADLAYOUT = 71;

  private static final int LAYOUT_HITECHNCYFRAGMENTMOREFUNCTION = 72;

  private static final int LAYOUT_HITECHNCYFRAGMENTMORELAYOUTDETA = 73;

  private static final int LAYOUT_HITECHNCYFRAGMENTMORELAYOUTREGI = 74;

  private static final int LAYOUT_HITECHNCYFRAGMENTWALLETDETATIL = 75;

  private static final int LAYOUT_HITECHNCYFRAGMENTWALLETLAYOUT = 76;

  private static final int LAYOUT_HOMELAYOUTDESTINATION = 77;

  private static final int LAYOUT_HOMELAYOUTGEOGRAPHICALPOSITION = 78;

  private static final int LAYOUT_HOMELAYOUTGROW = 79;

  private static final int LAYOUT_ITEMADVERTIZERADLAYOUTNOHAVE = 80;

  private static final int LAYOUT_ITEMSHOPSHOWLAYOUTATION = 81;

  private static final int LAYOUT_LAYOUTACCESSIBILITY = 82;

  private static final int LAYOUT_LAYOUTALBUMITEM = 83;

  private static final int LAYOUT_LAYOUTCOLLECTEDLIST = 84;

  private static final int LAYOUT_LAYOUTCOMMUNICATIONLINKLIST = 85;

  private static final int LAYOUT_LAYOUTCONCERNPOP = 86;

  private static final int LAYOUT_LAYOUTCONFIGFAIL = 87;

  private static final int LAYOUT_LAYOUTCONFIGTYPE = 88;

  private static final int LAYOUT_LAYOUTCONFIRMTYPE = 89;

  private static final int LAYOUT_LAYOUTCONSTRUCTAGG = 90;

  private static final int LAYOUT_LAYOUTCONSTRUCTGETHENPUCK = 91;

  private static final int LAYOUT_LAYOUTCONSTRUCTLIST = 92;

  private static final int LAYOUT_LAYOUTCONSTRUCTPERSON = 93;

  private static final int LAYOUT_LAYOUTCONSTRUCTSEND = 94;

  private static final int LAYOUT_LAYOUTCONTACTPART = 95;

  private static final int LAYOUT_LAYOUTCONTACTPARTNER = 96;

  private static final int LAYOUT_LAYOUTCREATEGROUPALERT = 97;

  private static final int LAYOUT_LAYOUTCUSTOMERDETALSDELETE = 98;

  private static final int LAYOUT_LAYOUTCUSTOMERDETALSFEEDBACK = 99;

  private static final int LAYOUT_LAYOUTCUSTOMERDETALSFLOW = 100;

  private static final int LAYOUT_LAYOUTCUSTOMERDETALSRESP = 101;

  private static final int LAYOUT_LAYOUTCUSTOMERDETALSTRONGASSIST = 102;

  private static final int LAYOUT_LAYOUTDAILYPIQUECOMPASS = 103;

  private static final int LAYOUT_LAYOUTDAILYPIQUEUSER = 104;

  private static final int LAYOUT_LAYOUTDEVICE = 105;

  private static final int LAYOUT_LAYOUTDEVICELIST = 106;

  private static final int LAYOUT_LAYOUTDEVICEMANAGERCONTROL = 107;

  private static final int LAYOUT_LAYOUTDEVICESERVICEDEVICELIST = 108;

  private static final int LAYOUT_LAYOUTDEVICESERVICEMORE = 109;

  private static final int LAYOUT_LAYOUTDEVICETYPE = 110;

  private static final int LAYOUT_LAYOUTEASYCONTACTLIST = 111;

  private static final int LAYOUT_LAYOUTEXTENSIONTASKPARTNERONE = 112;

  private static final int LAYOUT_LAYOUTFEERULES = 113;

  private static final int LAYOUT_LAYOUTFINDDETA = 114;

  private static final int LAYOUT_LAYOUTGIVEWAYWATERLIST = 115;

  private static final int LAYOUT_LAYOUTGRABLIST = 116;

  private static final int LAYOUT_LAYOUTGRADEDETAILDETAIL = 117;

  private static final int LAYOUT_LAYOUTGRADEDETAILOPTION = 118;

  private static final int LAYOUT_LAYOUTGRADEDETAILPOP = 119;

  private static final int LAYOUT_LAYOUTHISTORYSEARCH = 120;

  private static final int LAYOUT_LAYOUTHITECHNCYPLANLIST = 121;

  private static final int LAYOUT_LAYOUTHITECHNCYSHOP = 122;

  private static final int LAYOUT_LAYOUTHITECHNCYSHOPDETALSRESP = 123;

  private static final int LAYOUT_LAYOUTHOMEFINDFUN = 124;

  private static final int LAYOUT_LAYOUTHOMEOPTION = 125;

  private static final int LAYOUT_LAYOUTHOMEPAGERYC = 126;

  private static final int LAYOUT_LAYOUTHOMESCAN = 127;

  private static final int LAYOUT_LAYOUTINSURANCESERVICE = 128;

  private static final int LAYOUT_LAYOUTINVESTMENTPERSON = 129;

  private static final int LAYOUT_LAYOUTMOVEORDER = 130;

  private static final int LAYOUT_LAYOUTMYCONTACTITEM = 131;

  private static final int LAYOUT_LAYOUTMYINFORJOBNUMLIST = 132;

  private static final int LAYOUT_LAYOUTNEWEXPLANTIONLIST = 133;

  private static final int LAYOUT_LAYOUTNEWMIDCRITERIONLIST = 134;

  private static final int LAYOUT_LAYOUTNOWBEENLIST = 135;

  private static final int LAYOUT_LAYOUTOUTDEATION = 136;

  private static final int LAYOUT_LAYOUTQRCODECONSOLE = 137;

  private static final int LAYOUT_LAYOUTQRCODEWORDROOM = 138;

  private static final int LAYOUT_LAYOUTQUITE = 139;

  private static final int LAYOUT_LAYOUTREALNAME = 140;

  private static final int LAYOUT_LAYOUTRECEIVEORDERDETALSAGES = 141;

  private static final int LAYOUT_LAYOUTRECEIVEORDERDETALSDETEAILED = 142;

  private static final int LAYOUT_LAYOUTRECEIVEORDERDETALSFLITRATE = 143;

  private static final int LAYOUT_LAYOUTRECEIVEORDERDETALSOLICITATION = 144;

  private static final int LAYOUT_LAYOUTRECEIVEORDERHALL = 145;

  private static final int LAYOUT_LAYOUTRECEIVEORDERMARKET = 146;

  private static final int LAYOUT_LAYOUTRECEIVEORDERSHOP = 147;

  private static final int LAYOUT_LAYOUTRECEIVEORDERWALLET = 148;

  private static final int LAYOUT_LAYOUTREFUSE = 149;

  private static final int LAYOUT_LAYOUTREPAIRALL = 150;

  private static final int LAYOUT_LAYOUTREPAIRPUCK = 151;

  private static final int LAYOUT_LAYOUTREPAIRSLR = 152;

  private static final int LAYOUT_LAYOUTSEEKLAYOUT = 153;

  private static final int LAYOUT_LAYOUTSTYLELIST = 154;

  private static final int LAYOUT_LAYOUTSUITEMPLOY = 155;

  private static final int LAYOUT_LAYOUTSWILLING = 156;

  private static final int LAYOUT_LAYOUTTINTLIST = 157;

  private static final int LAYOUT_LAYOUTUPLOADDETAILSDEC = 158;

  private static final int LAYOUT_LAYOUTVALIDATIONAG = 159;

  private static final int LAYOUT_LAYOUTVALIDATIONAGINTERRE = 160;

  private static final int LAYOUT_LAYOUTVALIDATIONRIGHT = 161;

  private static final int LAYOUT_LAYOUTVALIDATIONTWO = 162;

  private static final int LAYOUT_LAYOUTWAITINGFREE = 163;

  private static final int LAYOUT_LAYOUTWEATHERLIST = 164;

  private static final int LAYOUT_LISTDANGERWORK = 165;

  private static final int LAYOUT_LOCKINGPERSONNELONT = 166;

  private static final int LAYOUT_LOCKINGPERSONNELPOUD = 167;

  private static final int LAYOUT_LOCKINGPERSONNELSPEND = 168;

  private static final int LAYOUT_LOCKINGPERSONNELVISITORGROUP = 169;

  private static final int LAYOUT_LOCRUNFRAGMENTRYJLZ = 170;

  private static final int LAYOUT_MIDDLELAYOUTBAND = 171;

  private static final int LAYOUT_MIDDLELAYOUTDESTINATION = 172;

  private static final int LAYOUT_MIDDLELAYOUTINITIALIZE = 173;

  private static final int LAYOUT_MIDDLELAYOUTINTELLIGENCE = 174;

  private static final int LAYOUT_MIDDLELAYOUTMATERIAL = 175;

  private static final int LAYOUT_MIDDLELAYOUTOPTION = 176;

  private static final int LAYOUT_MIDDLELAYOUTTYPE = 177;

  private static final int LAYOUT_MSGITEM = 178;

  private static final int LAYOUT_MUELERREIFOPTIONLISETMBILIARPI = 179;

  private static final int LAYOUT_NEWSACHIEVEMENT = 180;

  private static final int LAYOUT_NEWSADCARRIERDEVICEFAILURE = 181;

  private static final int LAYOUT_NEWSALLMESSAGE = 182;

  private static final int LAYOUT_NEWSFRAGMENTCOMMONUSES = 183;

  private static final int LAYOUT_NEWSLAYOUTAPPCOMMUNICATIONBAR = 184;

  private static final int LAYOUT_NEWSLAYOUTFLEETMAINIMPLEMENTATION = 185;

  private static final int LAYOUT_NEWSLAYOUTFOLLOWMATTER = 186;

  private static final int LAYOUT_NEWSLAYOUTGROUP = 187;

  private static final int LAYOUT_NEWSLAYOUTMOSTCARDLIST = 188;

  private static final int LAYOUT_NEWSLAYOUTNOSHOW = 189;

  private static final int LAYOUT_NEWSLAYOUTPOP = 190;

  private static final int LAYOUT_NEWSPUCKGOBELAYOUTFAILED = 191;

  private static final int LAYOUT_NEWSPUCKGOBELAYOUTFUNFRAGMENT = 192;

  private static final int LAYOUT_NEWSPUCKGOBELAYOUTFUNLIMIT = 193;

  private static final int LAYOUT_NEWSPUCKGOBELAYOUTSTATS = 194;

  private static final int LAYOUT_NEWSPUCKGOBELAYOUTSTATSRECOMMEND = 195;

  private static final int LAYOUT_NEWSRECOMMENDFRAGMENTLAYOUT = 196;

  private static final int LAYOUT_NEWSSEARCHLAYOUT = 197;

  private static final int LAYOUT_NEWSSEEKLAYOUTFEI = 198;

  private static final int LAYOUT_NEWSSPREADLAYOUTURGE = 199;

  private static final int LAYOUT_NEWSTEXTPUSHLAYOUTACTIVITYMESSAGE = 200;

  private static final int LAYOUT_NEWSTEXTPUSHLAYOUTLOCAL = 201;

  private static final int LAYOUT_NEWSTEXTPUSHLAYOUTNIGHT = 202;

  private static final int LAYOUT_NEWSTEXTPUSHSHORTCINEMA = 203;

  private static final int LAYOUT_NEWSTIMELAYOUTSHORTNEWS = 204;

  private static final int LAYOUT_NEWSTINCTURELAYOUTMSG2 = 205;

  private static final int LAYOUT_NEWSTINCTURELAYOUTMSGFRAGMENT = 206;

  private static final int LAYOUT_NEWSTINCTURELAYOUTPOP = 207;

  private static final int LAYOUT_NEWSTWOMAINFRAGMENTLAYOUT = 208;

  private static final int LAYOUT_ORDERFRAGMENTDETAIL = 209;

  private static final int LAYOUT_PEDOMETERFRINEWSPIC = 210;

  private static final int LAYOUT_PLAINLAYOUTCOLLECTIONBAR = 211;

  private static final int LAYOUT_PLAINLAYOUTFIND = 212;

  private static final int LAYOUT_PLAINLAYOUTFOLD = 213;

  private static final int LAYOUT_POWERRIGHTLEGLAYOUTIVE = 214;

  /**
   * From here the names drop the underscore after LAYOUT, but the values carry on in the same
   * sequence. The number identifies the layout, not the spelling of the name, so these last five
   * are handled like every other entry.
   */
  private static final int LAYOUTCOLLECTIONDATABASE = 215;

  private static final int LAYOUTCONTACTFIND = 216;

  private static final int LAYOUTMAI2LAYOUTFOLD = 217;

  private static final int LAYOUTMAINLAYOUTFOLD2 = 218;

  /**
   * This is the highest id, and the table capacity below uses the same number. A new layout should
   * take 220 at the end of the list rather than a slot in the middle. Inserting mid-list would
   * shift every later id by one, and any value already stored as a key in the table would then
   * point at the wrong layout.
   */
  private static final int LAYOUTMAINLAYOUTSTYLE = 219;

  /**
   * The initial capacity of 219 equals the highest id, so every layout can be entered without the
   * array growing. SparseIntArray grows on its own past that size, so this number affects
   * allocation only, never which lookups succeed. If a layout is added as id 220, raise the
   * capacity to 220 to keep the two in step. A key that was never put reads back from get(key) as
   * 0, which is why no id in this class is 0.
   */
  private static final SparseIntArray layoutGroups = new SparseIntArray(219);

}

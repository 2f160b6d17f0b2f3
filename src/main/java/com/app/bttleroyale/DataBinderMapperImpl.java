/*
 * Turns Android layout resource ids and root-view tag strings into data-binding objects for 89
 * layouts in this package, and lists further mappers to consult. A layout id given to
 * getDataBinder first goes through INTERNAL_LAYOUT_ID_LOOKUP to get a small positive key. A switch
 * on that key then checks the root view's tag string and constructs the matching binding class.
 * getLayoutId works the other way, from a tag string back to a layout id, through the nested
 * InnerLayoutIdLookup map, and convertBrIdToString turns variable ids into names through
 * InnerBrLookup. The constants, the id lookup, the switch and the tag map must all list the same
 * layouts, and all of this static state is written only in static initializers.
 */
package com.app.bttleroyale;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.databinding.ActivityHtmlBindingImpl;
import com.app.bttleroyale.databinding.ActivityMainBindingImpl;
import com.app.bttleroyale.databinding.ActivitySelectLanguageBindingImpl;
import com.app.bttleroyale.databinding.DialogAnnouncementBindingImpl;
import com.app.bttleroyale.databinding.DialogAppUpdateBindingImpl;
import com.app.bttleroyale.databinding.DialogGameTfSuccessBindingImpl;
import com.app.bttleroyale.databinding.DialogLoadingBindingImpl;
import com.app.bttleroyale.databinding.DialogPromptBindingImpl;
import com.app.bttleroyale.databinding.DialogWarnBindingImpl;
import com.app.bttleroyale.databinding.FragmentHomeBanner1BindingImpl;
import com.app.bttleroyale.databinding.FragmentMiningMainCardBindingImpl;
import com.app.bttleroyale.databinding.FragmentOpenBlindBoxBindingImpl;
import com.app.bttleroyale.databinding.FragmentOpenBlindBoxEquipmentBindingImpl;
import com.app.bttleroyale.databinding.FragmentOpenBlindBoxHeroBindingImpl;
import com.app.bttleroyale.databinding.FragmentSelectHeroBindingImpl;
import com.app.bttleroyale.databinding.FragmentSelectMiningCardBindingImpl;
import com.app.bttleroyale.databinding.LayoutTitleBarBindingImpl;
import com.app.bttleroyale.databinding.RecycleOnlineServiceBindingImpl;
import com.app.bttleroyale.databinding.RecyclerAcquirerSelectBindingImpl;
import com.app.bttleroyale.databinding.RecyclerAddressBookBindingImpl;
import com.app.bttleroyale.databinding.RecyclerAreaCodeBindingImpl;
import com.app.bttleroyale.databinding.RecyclerBackpackBlindBoxBindingImpl;
import com.app.bttleroyale.databinding.RecyclerBackpackCardBindingImpl;
import com.app.bttleroyale.databinding.RecyclerBackpackEquipmentBindingImpl;
import com.app.bttleroyale.databinding.RecyclerBackpackFunBindingImpl;
import com.app.bttleroyale.databinding.RecyclerBackpackHeroBindingImpl;
import com.app.bttleroyale.databinding.RecyclerBackpackPuzzleBindingImpl;
import com.app.bttleroyale.databinding.RecyclerBackpackSellRecordBindingImpl;
import com.app.bttleroyale.databinding.RecyclerBackpackTabBindingImpl;
import com.app.bttleroyale.databinding.RecyclerBankBindingImpl;
import com.app.bttleroyale.databinding.RecyclerBindAddressBindingImpl;
import com.app.bttleroyale.databinding.RecyclerC2cFilterBindingImpl;
import com.app.bttleroyale.databinding.RecyclerCurrencyFlowBindingImpl;
import com.app.bttleroyale.databinding.RecyclerCurrencyRecordTopUpBindingImpl;
import com.app.bttleroyale.databinding.RecyclerCurrencyRecordTransferBindingImpl;
import com.app.bttleroyale.databinding.RecyclerCurrencyRecordWithdrawBindingImpl;
import com.app.bttleroyale.databinding.RecyclerCurrencyRecordZhuanRangBindingImpl;
import com.app.bttleroyale.databinding.RecyclerGameEquipmentBindingImpl;
import com.app.bttleroyale.databinding.RecyclerGameQiandaoRequireBindingImpl;
import com.app.bttleroyale.databinding.RecyclerGameRecordJoinBindingImpl;
import com.app.bttleroyale.databinding.RecyclerGameRecordKillBindingImpl;
import com.app.bttleroyale.databinding.RecyclerGameRecordMyBindingImpl;
import com.app.bttleroyale.databinding.RecyclerGameRecordMyHeaderBindingImpl;
import com.app.bttleroyale.databinding.RecyclerGameRecordRoomBindingImpl;
import com.app.bttleroyale.databinding.RecyclerGameZengEquipmentBindingImpl;
import com.app.bttleroyale.databinding.RecyclerHeroCardSelectBindingImpl;
import com.app.bttleroyale.databinding.RecyclerHomeBanner2BindingImpl;
import com.app.bttleroyale.databinding.RecyclerHonorBindingImpl;
import com.app.bttleroyale.databinding.RecyclerHonorIncomeRecordBindingImpl;
import com.app.bttleroyale.databinding.RecyclerHonorRecordBindingImpl;
import com.app.bttleroyale.databinding.RecyclerImageBindingImpl;
import com.app.bttleroyale.databinding.RecyclerInviteRuleItemBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMarketBlindBoxBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMarketBlindBoxHeaderBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMarketBuyRecordBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMarketCardBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMarketEquipmentBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMarketPuzzleBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMarketSsBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMarketTabBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMerchantDelegateOrderBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMiningCardManageBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMiningCardRecordBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMiningCardSelectBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMiningMainCardBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMiningRecordBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMsgNotificationBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMyTeamBindingImpl;
import com.app.bttleroyale.databinding.RecyclerMyTeamRewardBindingImpl;
import com.app.bttleroyale.databinding.RecyclerOpenBlindBoxEquipmentRecordBindingImpl;
import com.app.bttleroyale.databinding.RecyclerOpenBlindBoxHeroRecordBindingImpl;
import com.app.bttleroyale.databinding.RecyclerOpenBlindBoxRateBindingImpl;
import com.app.bttleroyale.databinding.RecyclerOpenBlindBoxRateEquipmentBindingImpl;
import com.app.bttleroyale.databinding.RecyclerOpenBlindBoxRateHeroBindingImpl;
import com.app.bttleroyale.databinding.RecyclerOpenBlindBoxRecordBindingImpl;
import com.app.bttleroyale.databinding.RecyclerPayTypeFunBindingImpl;
import com.app.bttleroyale.databinding.RecyclerPutInSsBindingImpl;
import com.app.bttleroyale.databinding.RecyclerPuzzleOwnBindingImpl;
import com.app.bttleroyale.databinding.RecyclerRankingListBindingImpl;
import com.app.bttleroyale.databinding.RecyclerRoleSelectBindingImpl;
import com.app.bttleroyale.databinding.RecyclerSelectAccountBindingImpl;
import com.app.bttleroyale.databinding.RecyclerSelectLanguageBindingImpl;
import com.app.bttleroyale.databinding.RecyclerSelectListBindingImpl;
import com.app.bttleroyale.databinding.RecyclerSelectNetworkBindingImpl;
import com.app.bttleroyale.databinding.RecyclerTfGameSuccessRewardBindingImpl;
import com.app.bttleroyale.databinding.RecyclerTopUpMoneyBindingImpl;
import com.app.bttleroyale.databinding.RecyclerTroopHeroBindingImpl;
import com.app.bttleroyale.databinding.RecyclerWalletBindingImpl;
import com.app.bttleroyale.databinding.RecyclerWithdrawLimitRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 89 layouts appears in four places: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the single-view getDataBinder, and a put into
 * InnerLayoutIdLookup. Adding, renaming or removing a layout without touching all four makes the
 * lookups disagree. For example, a layout with a constant and a case but no put into
 * INTERNAL_LAYOUT_ID_LOOKUP can never reach its case, because the lookup returns 0 for it and the
 * method returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are private switch keys numbered from 1 to 89 without gaps or repeats,
   * one per layout, following the alphabetical order of the resource names. Zero is not used
   * because getDataBinder reads a lookup result of 0 as "not one of these layouts". A new constant
   * must therefore be positive and distinct from every other one, or two layouts would share a
   * case.
   */
  private static final int LAYOUT_ACTIVITYHTML = 1;

  /**
   * Apart from being distinct and positive, the values mean nothing outside this class.
   * Renumbering them all together would not change behavior, as long as the lookup puts and the
   * switch cases keep referring to the constants by name rather than by literal number.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 3;

  private static final int LAYOUT_DIALOGANNOUNCEMENT = 4;

  private static final int LAYOUT_DIALOGAPPUPDATE = 5;

  private static final int LAYOUT_DIALOGGAMETFSUCCESS = 6;

  private static final int LAYOUT_DIALOGLOADING = 7;

  private static final int LAYOUT_DIALOGPROMPT = 8;

  private static final int LAYOUT_DIALOGWARN = 9;

  /**
   * Digits in a resource name stay in the constant, so fragment_home_banner_1 becomes
   * LAYOUT_FRAGMENTHOMEBANNER1. Its tag string, checked further down, keeps both the underscore
   * and the digit.
   */
  private static final int LAYOUT_FRAGMENTHOMEBANNER1 = 10;

  private static final int LAYOUT_FRAGMENTMININGMAINCARD = 11;

  private static final int LAYOUT_FRAGMENTOPENBLINDBOX = 12;

  private static final int LAYOUT_FRAGMENTOPENBLINDBOXEQUIPMENT = 13;

  private static final int LAYOUT_FRAGMENTOPENBLINDBOXHERO = 14;

  private static final int LAYOUT_FRAGMENTSELECTHERO = 15;

  private static final int LAYOUT_FRAGMENTSELECTMININGCARD = 16;

  /**
   * The doubled word comes from putting the LAYOUT_ prefix in front of the resource name
   * layout_title_bar, with the name's underscores removed and its letters uppercased.
   */
  private static final int LAYOUT_LAYOUTTITLEBAR = 17;

  /**
   * This constant follows the resource name recycle_online_service, which has no trailing r unlike
   * the other list-item names. The R field, the tag string and the binding class use the same
   * spelling, so changing it in only one of those places breaks the match.
   */
  private static final int LAYOUT_RECYCLEONLINESERVICE = 18;

  private static final int LAYOUT_RECYCLERACQUIRERSELECT = 19;

  private static final int LAYOUT_RECYCLERADDRESSBOOK = 20;

  private static final int LAYOUT_RECYCLERAREACODE = 21;

  private static final int LAYOUT_RECYCLERBACKPACKBLINDBOX = 22;

  private static final int LAYOUT_RECYCLERBACKPACKCARD = 23;

  private static final int LAYOUT_RECYCLERBACKPACKEQUIPMENT = 24;

  private static final int LAYOUT_RECYCLERBACKPACKFUN = 25;

  private static final int LAYOUT_RECYCLERBACKPACKHERO = 26;

  private static final int LAYOUT_RECYCLERBACKPACKPUZZLE = 27;

  private static final int LAYOUT_RECYCLERBACKPACKSELLRECORD = 28;

  private static final int LAYOUT_RECYCLERBACKPACKTAB = 29;

  private static final int LAYOUT_RECYCLERBANK = 30;

  private static final int LAYOUT_RECYCLERBINDADDRESS = 31;

  /**
   * Names such as recycler_c2c_filter keep their inner digit in every form: the constant, the R
   * field, the tag string and the binding class name RecyclerC2cFilterBindingImpl.
   */
  private static final int LAYOUT_RECYCLERC2CFILTER = 32;

  private static final int LAYOUT_RECYCLERCURRENCYFLOW = 33;

  private static final int LAYOUT_RECYCLERCURRENCYRECORDTOPUP = 34;

  private static final int LAYOUT_RECYCLERCURRENCYRECORDTRANSFER = 35;

  private static final int LAYOUT_RECYCLERCURRENCYRECORDWITHDRAW = 36;

  private static final int LAYOUT_RECYCLERCURRENCYRECORDZHUANRANG = 37;

  private static final int LAYOUT_RECYCLERGAMEEQUIPMENT = 38;

  private static final int LAYOUT_RECYCLERGAMEQIANDAOREQUIRE = 39;

  private static final int LAYOUT_RECYCLERGAMERECORDJOIN = 40;

  private static final int LAYOUT_RECYCLERGAMERECORDKILL = 41;

  private static final int LAYOUT_RECYCLERGAMERECORDMY = 42;

  private static final int LAYOUT_RECYCLERGAMERECORDMYHEADER = 43;

  private static final int LAYOUT_RECYCLERGAMERECORDROOM = 44;

  private static final int LAYOUT_RECYCLERGAMEZENGEQUIPMENT = 45;

  private static final int LAYOUT_RECYCLERHEROCARDSELECT = 46;

  private static final int LAYOUT_RECYCLERHOMEBANNER2 = 47;

  private static final int LAYOUT_RECYCLERHONOR = 48;

  private static final int LAYOUT_RECYCLERHONORINCOMERECORD = 49;

  private static final int LAYOUT_RECYCLERHONORRECORD = 50;

  private static final int LAYOUT_RECYCLERIMAGE = 51;

  private static final int LAYOUT_RECYCLERINVITERULEITEM = 52;

  private static final int LAYOUT_RECYCLERMARKETBLINDBOX = 53;

  private static final int LAYOUT_RECYCLERMARKETBLINDBOXHEADER = 54;

  private static final int LAYOUT_RECYCLERMARKETBUYRECORD = 55;

  private static final int LAYOUT_RECYCLERMARKETCARD = 56;

  private static final int LAYOUT_RECYCLERMARKETEQUIPMENT = 57;

  private static final int LAYOUT_RECYCLERMARKETPUZZLE = 58;

  private static final int LAYOUT_RECYCLERMARKETSS = 59;

  private static final int LAYOUT_RECYCLERMARKETTAB = 60;

  private static final int LAYOUT_RECYCLERMERCHANTDELEGATEORDER = 61;

  private static final int LAYOUT_RECYCLERMININGCARDMANAGE = 62;

  private static final int LAYOUT_RECYCLERMININGCARDRECORD = 63;

  private static final int LAYOUT_RECYCLERMININGCARDSELECT = 64;

  private static final int LAYOUT_RECYCLERMININGMAINCARD = 65;

  private static final int LAYOUT_RECYCLERMININGRECORD = 66;

  private static final int LAYOUT_RECYCLERMSGNOTIFICATION = 67;

  private static final int LAYOUT_RECYCLERMYTEAM = 68;

  private static final int LAYOUT_RECYCLERMYTEAMREWARD = 69;

  private static final int LAYOUT_RECYCLEROPENBLINDBOXEQUIPMENTRECORD = 70;

  private static final int LAYOUT_RECYCLEROPENBLINDBOXHERORECORD = 71;

  private static final int LAYOUT_RECYCLEROPENBLINDBOXRATE = 72;

  private static final int LAYOUT_RECYCLEROPENBLINDBOXRATEEQUIPMENT = 73;

  private static final int LAYOUT_RECYCLEROPENBLINDBOXRATEHERO = 74;

  private static final int LAYOUT_RECYCLEROPENBLINDBOXRECORD = 75;

  private static final int LAYOUT_RECYCLERPAYTYPEFUN = 76;

  private static final int LAYOUT_RECYCLERPUTINSS = 77;

  private static final int LAYOUT_RECYCLERPUZZLEOWN = 78;

  private static final int LAYOUT_RECYCLERRANKINGLIST = 79;

  private static final int LAYOUT_RECYCLERROLESELECT = 80;

  private static final int LAYOUT_RECYCLERSELECTACCOUNT = 81;

  private static final int LAYOUT_RECYCLERSELECTLANGUAGE = 82;

  private static final int LAYOUT_RECYCLERSELECTLIST = 83;

  private static final int LAYOUT_RECYCLERSELECTNETWORK = 84;

  private static final int LAYOUT_RECYCLERTFGAMESUCCESSREWARD = 85;

  private static final int LAYOUT_RECYCLERTOPUPMONEY = 86;

  private static final int LAYOUT_RECYCLERTROOPHERO = 87;

  private static final int LAYOUT_RECYCLERWALLET = 88;

  /**
   * This is the highest key, and it equals the number of layouts. That count is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the InnerLayoutIdLookup map. A new layout
   * would take key 90 and need an entry in every table.
   */
  private static final int LAYOUT_RECYCLERWITHDRAWLIMITRECORD = 89;

  /**
   * This table maps each R.layout resource id to its compact LAYOUT_ key, so the switch below runs
   * on dense small numbers rather than on resource ids. SparseIntArray.get returns 0 for a key
   * that was never put, and that is the value the positivity check in getDataBinder relies on. The
   * argument 89 is only an initial capacity: more puts still succeed because the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // This static block runs once, when the class is initialized and before any of its methods can
    // run, so callers see the table complete. For example, put(R.layout.dialog_prompt,
    // LAYOUT_DIALOGPROMPT) stores 8 under that resource id, and a later getDataBinder call with
    // R.layout.dialog_prompt reaches case 8. If two R.layout fields held the same int, the later
    // put would replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html, LAYOUT_ACTIVITYHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_announcement, LAYOUT_DIALOGANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_tf_success, LAYOUT_DIALOGGAMETFSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warn, LAYOUT_DIALOGWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_banner_1, LAYOUT_FRAGMENTHOMEBANNER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mining_main_card, LAYOUT_FRAGMENTMININGMAINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_blind_box, LAYOUT_FRAGMENTOPENBLINDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_blind_box_equipment, LAYOUT_FRAGMENTOPENBLINDBOXEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_blind_box_hero, LAYOUT_FRAGMENTOPENBLINDBOXHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_hero, LAYOUT_FRAGMENTSELECTHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_mining_card, LAYOUT_FRAGMENTSELECTMININGCARD);
    // The resource layout_title_bar is registered like every other layout; its name starting with
    // "layout_" has no special meaning to the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    // The key here is the R field recycle_online_service, spelled the same way as its constant and
    // tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_online_service, LAYOUT_RECYCLEONLINESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_acquirer_select, LAYOUT_RECYCLERACQUIRERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_address_book, LAYOUT_RECYCLERADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_area_code, LAYOUT_RECYCLERAREACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_backpack_blind_box, LAYOUT_RECYCLERBACKPACKBLINDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_backpack_card, LAYOUT_RECYCLERBACKPACKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_backpack_equipment, LAYOUT_RECYCLERBACKPACKEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_backpack_fun, LAYOUT_RECYCLERBACKPACKFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_backpack_hero, LAYOUT_RECYCLERBACKPACKHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_backpack_puzzle, LAYOUT_RECYCLERBACKPACKPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_backpack_sell_record, LAYOUT_RECYCLERBACKPACKSELLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_backpack_tab, LAYOUT_RECYCLERBACKPACKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_bank, LAYOUT_RECYCLERBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_bind_address, LAYOUT_RECYCLERBINDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_c2c_filter, LAYOUT_RECYCLERC2CFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_currency_flow, LAYOUT_RECYCLERCURRENCYFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_currency_record_top_up, LAYOUT_RECYCLERCURRENCYRECORDTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_currency_record_transfer, LAYOUT_RECYCLERCURRENCYRECORDTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_currency_record_withdraw, LAYOUT_RECYCLERCURRENCYRECORDWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_currency_record_zhuan_rang, LAYOUT_RECYCLERCURRENCYRECORDZHUANRANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_game_equipment, LAYOUT_RECYCLERGAMEEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_game_qiandao_require, LAYOUT_RECYCLERGAMEQIANDAOREQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_game_record_join, LAYOUT_RECYCLERGAMERECORDJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_game_record_kill, LAYOUT_RECYCLERGAMERECORDKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_game_record_my, LAYOUT_RECYCLERGAMERECORDMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_game_record_my_header, LAYOUT_RECYCLERGAMERECORDMYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_game_record_room, LAYOUT_RECYCLERGAMERECORDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_game_zeng_equipment, LAYOUT_RECYCLERGAMEZENGEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_hero_card_select, LAYOUT_RECYCLERHEROCARDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_home_banner_2, LAYOUT_RECYCLERHOMEBANNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_honor, LAYOUT_RECYCLERHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_honor_income_record, LAYOUT_RECYCLERHONORINCOMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_honor_record, LAYOUT_RECYCLERHONORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_image, LAYOUT_RECYCLERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_invite_rule_item, LAYOUT_RECYCLERINVITERULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_market_blind_box, LAYOUT_RECYCLERMARKETBLINDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_market_blind_box_header, LAYOUT_RECYCLERMARKETBLINDBOXHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_market_buy_record, LAYOUT_RECYCLERMARKETBUYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_market_card, LAYOUT_RECYCLERMARKETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_market_equipment, LAYOUT_RECYCLERMARKETEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_market_puzzle, LAYOUT_RECYCLERMARKETPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_market_ss, LAYOUT_RECYCLERMARKETSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_market_tab, LAYOUT_RECYCLERMARKETTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_merchant_delegate_order, LAYOUT_RECYCLERMERCHANTDELEGATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_mining_card_manage, LAYOUT_RECYCLERMININGCARDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_mining_card_record, LAYOUT_RECYCLERMININGCARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_mining_card_select, LAYOUT_RECYCLERMININGCARDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_mining_main_card, LAYOUT_RECYCLERMININGMAINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_mining_record, LAYOUT_RECYCLERMININGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_msg_notification, LAYOUT_RECYCLERMSGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_my_team, LAYOUT_RECYCLERMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_my_team_reward, LAYOUT_RECYCLERMYTEAMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_open_blind_box_equipment_record, LAYOUT_RECYCLEROPENBLINDBOXEQUIPMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_open_blind_box_hero_record, LAYOUT_RECYCLEROPENBLINDBOXHERORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_open_blind_box_rate, LAYOUT_RECYCLEROPENBLINDBOXRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_open_blind_box_rate_equipment, LAYOUT_RECYCLEROPENBLINDBOXRATEEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_open_blind_box_rate_hero, LAYOUT_RECYCLEROPENBLINDBOXRATEHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_open_blind_box_record, LAYOUT_RECYCLEROPENBLINDBOXRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_pay_type_fun, LAYOUT_RECYCLERPAYTYPEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_put_in_ss, LAYOUT_RECYCLERPUTINSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_puzzle_own, LAYOUT_RECYCLERPUZZLEOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_ranking_list, LAYOUT_RECYCLERRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_role_select, LAYOUT_RECYCLERROLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_select_account, LAYOUT_RECYCLERSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_select_language, LAYOUT_RECYCLERSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_select_list, LAYOUT_RECYCLERSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_select_network, LAYOUT_RECYCLERSELECTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_tf_game_success_reward, LAYOUT_RECYCLERTFGAMESUCCESSREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_top_up_money, LAYOUT_RECYCLERTOPUPMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_troop_hero, LAYOUT_RECYCLERTROOPHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_wallet, LAYOUT_RECYCLERWALLET);
    // This is the last of the 89 puts. A layout left out of this block resolves to 0 in
    // getDataBinder, which then returns null even if a switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_withdraw_limit_record, LAYOUT_RECYCLERWITHDRAWLIMITRECORD);
  }

  /**
   * Returns a new binding object for a single inflated root view, chosen by the layout resource
   * id. It returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, without touching the
   * view. It throws RuntimeException when the view has no tag, and IllegalArgumentException when
   * the tag is not the exact string expected for that layout. Only a known id plus the matching
   * tag produces a binding, and each successful call constructs a fresh instance. A null view with
   * a known layout id fails at getTag with a NullPointerException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup turns a resource id into a LAYOUT_ key. Any resource id never put into the table,
    // including layouts handled by other mappers, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check for a positive value is what separates this mapper's layouts from all others.
    // Because every constant is at least 1, a result of 0 always falls through to the final return
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared later with the literal string on the left of equals. A
      // tag that is not a String, or a String that differs in any character, fails the comparison
      // and reaches the IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // The null check comes before the switch, so a root view without any tag fails with the same
      // message whichever of the 89 layouts was requested. Only a present but wrong tag leads to
      // the layout-specific message inside a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has one accepted tag of the form "layout/<resource name>_0" and one binding
      // class. A known key is always handled by exactly one case. The switch has no default
      // branch: a positive key with no case would drop out of the switch to return null, but every
      // constant from 1 to 89 has a case here.
      switch(localizedLayoutId) {
        // Worked path: layoutId R.layout.activity_html looks up to 1 and selects this case. A root
        // tag of "layout/activity_html_0" returns a new ActivityHtmlBindingImpl built from the
        // component and view. Any other non-null tag throws.
        case  LAYOUT_ACTIVITYHTML: {
          if ("layout/activity_html_0".equals(tag)) {
            return new ActivityHtmlBindingImpl(component, view);
          }
          // The message joins the tag with string concatenation, which turns the tag into text by
          // its toString. This makes the rejected value visible for any tag type.
          throw new IllegalArgumentException("The tag for activity_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
          if ("layout/activity_select_language_0".equals(tag)) {
            return new ActivitySelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANNOUNCEMENT: {
          if ("layout/dialog_announcement_0".equals(tag)) {
            return new DialogAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMETFSUCCESS: {
          if ("layout/dialog_game_tf_success_0".equals(tag)) {
            return new DialogGameTfSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_tf_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMPT: {
          if ("layout/dialog_prompt_0".equals(tag)) {
            return new DialogPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARN: {
          if ("layout/dialog_warn_0".equals(tag)) {
            return new DialogWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warn is invalid. Received: " + tag);
        }
        // The accepted tag keeps the digit from the resource name, then the "_0" suffix:
        // "layout/fragment_home_banner_1_0". A tag ending in "_1" without the suffix, for
        // instance, is rejected.
        case  LAYOUT_FRAGMENTHOMEBANNER1: {
          if ("layout/fragment_home_banner_1_0".equals(tag)) {
            return new FragmentHomeBanner1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_banner_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMININGMAINCARD: {
          if ("layout/fragment_mining_main_card_0".equals(tag)) {
            return new FragmentMiningMainCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mining_main_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENBLINDBOX: {
          if ("layout/fragment_open_blind_box_0".equals(tag)) {
            return new FragmentOpenBlindBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_blind_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENBLINDBOXEQUIPMENT: {
          if ("layout/fragment_open_blind_box_equipment_0".equals(tag)) {
            return new FragmentOpenBlindBoxEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_blind_box_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENBLINDBOXHERO: {
          if ("layout/fragment_open_blind_box_hero_0".equals(tag)) {
            return new FragmentOpenBlindBoxHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_blind_box_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTHERO: {
          if ("layout/fragment_select_hero_0".equals(tag)) {
            return new FragmentSelectHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTMININGCARD: {
          if ("layout/fragment_select_mining_card_0".equals(tag)) {
            return new FragmentSelectMiningCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_mining_card is invalid. Received: " + tag);
        }
        // For layout_title_bar the accepted tag reads "layout/layout_title_bar_0". The "layout/"
        // prefix and the start of the resource name are separate parts of the string, and both
        // must be present.
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        // This case accepts only "layout/recycle_online_service_0", matching the shorter spelling
        // of this resource name. A tag spelled with "recycler_" fails here.
        case  LAYOUT_RECYCLEONLINESERVICE: {
          if ("layout/recycle_online_service_0".equals(tag)) {
            return new RecycleOnlineServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_online_service is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERACQUIRERSELECT: {
          if ("layout/recycler_acquirer_select_0".equals(tag)) {
            return new RecyclerAcquirerSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_acquirer_select is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERADDRESSBOOK: {
          if ("layout/recycler_address_book_0".equals(tag)) {
            return new RecyclerAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERAREACODE: {
          if ("layout/recycler_area_code_0".equals(tag)) {
            return new RecyclerAreaCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_area_code is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERBACKPACKBLINDBOX: {
          if ("layout/recycler_backpack_blind_box_0".equals(tag)) {
            return new RecyclerBackpackBlindBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_backpack_blind_box is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERBACKPACKCARD: {
          if ("layout/recycler_backpack_card_0".equals(tag)) {
            return new RecyclerBackpackCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_backpack_card is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERBACKPACKEQUIPMENT: {
          if ("layout/recycler_backpack_equipment_0".equals(tag)) {
            return new RecyclerBackpackEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_backpack_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERBACKPACKFUN: {
          if ("layout/recycler_backpack_fun_0".equals(tag)) {
            return new RecyclerBackpackFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_backpack_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERBACKPACKHERO: {
          if ("layout/recycler_backpack_hero_0".equals(tag)) {
            return new RecyclerBackpackHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_backpack_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERBACKPACKPUZZLE: {
          if ("layout/recycler_backpack_puzzle_0".equals(tag)) {
            return new RecyclerBackpackPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_backpack_puzzle is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERBACKPACKSELLRECORD: {
          if ("layout/recycler_backpack_sell_record_0".equals(tag)) {
            return new RecyclerBackpackSellRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_backpack_sell_record is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERBACKPACKTAB: {
          if ("layout/recycler_backpack_tab_0".equals(tag)) {
            return new RecyclerBackpackTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_backpack_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERBANK: {
          if ("layout/recycler_bank_0".equals(tag)) {
            return new RecyclerBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERBINDADDRESS: {
          if ("layout/recycler_bind_address_0".equals(tag)) {
            return new RecyclerBindAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_bind_address is invalid. Received: " + tag);
        }
        // The binding class for this layout is RecyclerC2cFilterBindingImpl, and its tag keeps the
        // digit as "layout/recycler_c2c_filter_0".
        case  LAYOUT_RECYCLERC2CFILTER: {
          if ("layout/recycler_c2c_filter_0".equals(tag)) {
            return new RecyclerC2cFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_c2c_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERCURRENCYFLOW: {
          if ("layout/recycler_currency_flow_0".equals(tag)) {
            return new RecyclerCurrencyFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_currency_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERCURRENCYRECORDTOPUP: {
          if ("layout/recycler_currency_record_top_up_0".equals(tag)) {
            return new RecyclerCurrencyRecordTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_currency_record_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERCURRENCYRECORDTRANSFER: {
          if ("layout/recycler_currency_record_transfer_0".equals(tag)) {
            return new RecyclerCurrencyRecordTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_currency_record_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERCURRENCYRECORDWITHDRAW: {
          if ("layout/recycler_currency_record_withdraw_0".equals(tag)) {
            return new RecyclerCurrencyRecordWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_currency_record_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERCURRENCYRECORDZHUANRANG: {
          if ("layout/recycler_currency_record_zhuan_rang_0".equals(tag)) {
            return new RecyclerCurrencyRecordZhuanRangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_currency_record_zhuan_rang is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERGAMEEQUIPMENT: {
          if ("layout/recycler_game_equipment_0".equals(tag)) {
            return new RecyclerGameEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_game_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERGAMEQIANDAOREQUIRE: {
          if ("layout/recycler_game_qiandao_require_0".equals(tag)) {
            return new RecyclerGameQiandaoRequireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_game_qiandao_require is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERGAMERECORDJOIN: {
          if ("layout/recycler_game_record_join_0".equals(tag)) {
            return new RecyclerGameRecordJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_game_record_join is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERGAMERECORDKILL: {
          if ("layout/recycler_game_record_kill_0".equals(tag)) {
            return new RecyclerGameRecordKillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_game_record_kill is invalid. Received: " + tag);
        }
        // The tag comparison is on the whole string, not a prefix. Because the case is chosen by
        // layout id first, a view tagged "layout/recycler_game_record_my_header_0" that reaches
        // this case for recycler_game_record_my is rejected rather than bound to the wrong class.
        case  LAYOUT_RECYCLERGAMERECORDMY: {
          if ("layout/recycler_game_record_my_0".equals(tag)) {
            return new RecyclerGameRecordMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_game_record_my is invalid. Received: " + tag);
        }
        // This layout's name extends recycler_game_record_my, but it has its own key 43, its own
        // tag and its own binding class. The two cases never share a result.
        case  LAYOUT_RECYCLERGAMERECORDMYHEADER: {
          if ("layout/recycler_game_record_my_header_0".equals(tag)) {
            return new RecyclerGameRecordMyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_game_record_my_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERGAMERECORDROOM: {
          if ("layout/recycler_game_record_room_0".equals(tag)) {
            return new RecyclerGameRecordRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_game_record_room is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERGAMEZENGEQUIPMENT: {
          if ("layout/recycler_game_zeng_equipment_0".equals(tag)) {
            return new RecyclerGameZengEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_game_zeng_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHEROCARDSELECT: {
          if ("layout/recycler_hero_card_select_0".equals(tag)) {
            return new RecyclerHeroCardSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_hero_card_select is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHOMEBANNER2: {
          if ("layout/recycler_home_banner_2_0".equals(tag)) {
            return new RecyclerHomeBanner2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_home_banner_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHONOR: {
          if ("layout/recycler_honor_0".equals(tag)) {
            return new RecyclerHonorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHONORINCOMERECORD: {
          if ("layout/recycler_honor_income_record_0".equals(tag)) {
            return new RecyclerHonorIncomeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_honor_income_record is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHONORRECORD: {
          if ("layout/recycler_honor_record_0".equals(tag)) {
            return new RecyclerHonorRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_honor_record is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERIMAGE: {
          if ("layout/recycler_image_0".equals(tag)) {
            return new RecyclerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_image is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERINVITERULEITEM: {
          if ("layout/recycler_invite_rule_item_0".equals(tag)) {
            return new RecyclerInviteRuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_invite_rule_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMARKETBLINDBOX: {
          if ("layout/recycler_market_blind_box_0".equals(tag)) {
            return new RecyclerMarketBlindBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_market_blind_box is invalid. Received: " + tag);
        }
        // As with the game record pair, recycler_market_blind_box_header has a separate key, tag
        // and class from recycler_market_blind_box. Only an exact tag match selects either one.
        case  LAYOUT_RECYCLERMARKETBLINDBOXHEADER: {
          if ("layout/recycler_market_blind_box_header_0".equals(tag)) {
            return new RecyclerMarketBlindBoxHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_market_blind_box_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMARKETBUYRECORD: {
          if ("layout/recycler_market_buy_record_0".equals(tag)) {
            return new RecyclerMarketBuyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_market_buy_record is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMARKETCARD: {
          if ("layout/recycler_market_card_0".equals(tag)) {
            return new RecyclerMarketCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_market_card is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMARKETEQUIPMENT: {
          if ("layout/recycler_market_equipment_0".equals(tag)) {
            return new RecyclerMarketEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_market_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMARKETPUZZLE: {
          if ("layout/recycler_market_puzzle_0".equals(tag)) {
            return new RecyclerMarketPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_market_puzzle is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMARKETSS: {
          if ("layout/recycler_market_ss_0".equals(tag)) {
            return new RecyclerMarketSsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_market_ss is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMARKETTAB: {
          if ("layout/recycler_market_tab_0".equals(tag)) {
            return new RecyclerMarketTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_market_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMERCHANTDELEGATEORDER: {
          if ("layout/recycler_merchant_delegate_order_0".equals(tag)) {
            return new RecyclerMerchantDelegateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_merchant_delegate_order is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMININGCARDMANAGE: {
          if ("layout/recycler_mining_card_manage_0".equals(tag)) {
            return new RecyclerMiningCardManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_mining_card_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMININGCARDRECORD: {
          if ("layout/recycler_mining_card_record_0".equals(tag)) {
            return new RecyclerMiningCardRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_mining_card_record is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMININGCARDSELECT: {
          if ("layout/recycler_mining_card_select_0".equals(tag)) {
            return new RecyclerMiningCardSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_mining_card_select is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMININGMAINCARD: {
          if ("layout/recycler_mining_main_card_0".equals(tag)) {
            return new RecyclerMiningMainCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_mining_main_card is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMININGRECORD: {
          if ("layout/recycler_mining_record_0".equals(tag)) {
            return new RecyclerMiningRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_mining_record is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMSGNOTIFICATION: {
          if ("layout/recycler_msg_notification_0".equals(tag)) {
            return new RecyclerMsgNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_msg_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMYTEAM: {
          if ("layout/recycler_my_team_0".equals(tag)) {
            return new RecyclerMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_my_team is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMYTEAMREWARD: {
          if ("layout/recycler_my_team_reward_0".equals(tag)) {
            return new RecyclerMyTeamRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_my_team_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEROPENBLINDBOXEQUIPMENTRECORD: {
          if ("layout/recycler_open_blind_box_equipment_record_0".equals(tag)) {
            return new RecyclerOpenBlindBoxEquipmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_open_blind_box_equipment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEROPENBLINDBOXHERORECORD: {
          if ("layout/recycler_open_blind_box_hero_record_0".equals(tag)) {
            return new RecyclerOpenBlindBoxHeroRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_open_blind_box_hero_record is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEROPENBLINDBOXRATE: {
          if ("layout/recycler_open_blind_box_rate_0".equals(tag)) {
            return new RecyclerOpenBlindBoxRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_open_blind_box_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEROPENBLINDBOXRATEEQUIPMENT: {
          if ("layout/recycler_open_blind_box_rate_equipment_0".equals(tag)) {
            return new RecyclerOpenBlindBoxRateEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_open_blind_box_rate_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEROPENBLINDBOXRATEHERO: {
          if ("layout/recycler_open_blind_box_rate_hero_0".equals(tag)) {
            return new RecyclerOpenBlindBoxRateHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_open_blind_box_rate_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEROPENBLINDBOXRECORD: {
          if ("layout/recycler_open_blind_box_record_0".equals(tag)) {
            return new RecyclerOpenBlindBoxRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_open_blind_box_record is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERPAYTYPEFUN: {
          if ("layout/recycler_pay_type_fun_0".equals(tag)) {
            return new RecyclerPayTypeFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_pay_type_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERPUTINSS: {
          if ("layout/recycler_put_in_ss_0".equals(tag)) {
            return new RecyclerPutInSsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_put_in_ss is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERPUZZLEOWN: {
          if ("layout/recycler_puzzle_own_0".equals(tag)) {
            return new RecyclerPuzzleOwnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_puzzle_own is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERRANKINGLIST: {
          if ("layout/recycler_ranking_list_0".equals(tag)) {
            return new RecyclerRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERROLESELECT: {
          if ("layout/recycler_role_select_0".equals(tag)) {
            return new RecyclerRoleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_role_select is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERSELECTACCOUNT: {
          if ("layout/recycler_select_account_0".equals(tag)) {
            return new RecyclerSelectAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_select_account is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERSELECTLANGUAGE: {
          if ("layout/recycler_select_language_0".equals(tag)) {
            return new RecyclerSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERSELECTLIST: {
          if ("layout/recycler_select_list_0".equals(tag)) {
            return new RecyclerSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERSELECTNETWORK: {
          if ("layout/recycler_select_network_0".equals(tag)) {
            return new RecyclerSelectNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_select_network is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERTFGAMESUCCESSREWARD: {
          if ("layout/recycler_tf_game_success_reward_0".equals(tag)) {
            return new RecyclerTfGameSuccessRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_tf_game_success_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERTOPUPMONEY: {
          if ("layout/recycler_top_up_money_0".equals(tag)) {
            return new RecyclerTopUpMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_top_up_money is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERTROOPHERO: {
          if ("layout/recycler_troop_hero_0".equals(tag)) {
            return new RecyclerTroopHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_troop_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERWALLET: {
          if ("layout/recycler_wallet_0".equals(tag)) {
            return new RecyclerWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_wallet is invalid. Received: " + tag);
        }
        // This is the final case, key 89. Its tag "layout/recycler_withdraw_limit_record_0"
        // matches the last entry of InnerLayoutIdLookup, so tag-to-id lookup and id-to-binding
        // construction agree for this layout too.
        case  LAYOUT_RECYCLERWITHDRAWLIMITRECORD: {
          if ("layout/recycler_withdraw_limit_record_0".equals(tag)) {
            return new RecyclerWithdrawLimitRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_withdraw_limit_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the id is not one of the 89 layouts. Every
    // known key either returns a binding or throws inside its case. Returning null, rather than
    // throwing, lets a caller holding several mappers try the next one.
    return null;
  }

  /**
   * Handles a layout whose root is given as an array of views. An empty or null array returns null
   * at once. For one of the 89 known layouts, the tag of views[0] must be non-null or a
   * RuntimeException is thrown. None of the layouts has a case in this overload, so every call
   * that gets past the checks returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before any lookup, so views[0] below is only read when the array holds at
    // least one element. A null or zero-length array returns null whatever layoutId is.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-key lookup as in the single-view overload, with 0 for ids outside this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other array elements are not inspected. A null
      // views[0] with a known layout id fails here with a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the known-layout path with a tagged first view end here
    // with null.
    return null;
  }

  /**
   * Converts a root tag string, such as "layout/dialog_warn_0", into the matching R.layout
   * resource id. It returns 0 for a null tag and for any string not among the 89 entries in
   * InnerLayoutIdLookup. The match is exact, so a differing case, an extra space or a missing "_0"
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. That result is the same as for an unknown
    // string, so callers cannot tell the two apart from the return value.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here initializes that nested class on first use, which
    // builds the 89-entry map. Calls that never reach this line never build it. HashMap.get
    // returns null for a missing key, which is why the result is held as an Integer rather than an
    // int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because converting a null Integer to int would
    // throw a NullPointerException. Example: "layout/dialog_warn_0" returns R.layout.dialog_warn,
    // while "layout/dialog_warn_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. Id 0 gives "_all" and id 1 gives
   * "onClick". Any other id, including negative ones, gives null, because SparseArray.get returns
   * null for a missing key. As in getLayoutId, the first call initializes the nested class holding
   * the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult for layouts and ids this one does not know: the
   * base-adapters mapper from androidx.databinding, three mappers from other library packages, and
   * the com.app.common mapper. Each call creates a new list and five new mapper instances. The
   * list is built in a fixed order, and nothing here deduplicates it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 5 equals the number of add calls below, so the list fills without growing.
    // Adding a dependency only needs another add, since ArrayList grows past its initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // This entry is the mapper shipped in the androidx.databinding base-adapters library,
    // alongside this application's own module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norveza.danmuku.DataBinderMapperImpl());
    result.add(new com.norveza.rxdownload4.DataBinderMapperImpl());
    result.add(new com.norveza.rxdownload4manager.DataBinderMapperImpl());
    // This last entry is the mapper of the com.app.common package. Its layouts are resolved there
    // rather than here, so an id from that package returns null or 0 from this class.
    result.add(new com.app.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table for convertBrIdToString. It is a nested static class, so its map is built only
   * when that method first reads sKeys, not when the outer class loads. The JVM runs the static
   * block once, even if several threads reach it at the same time.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is stored under the name "_all"; convertBrIdToString(0) returns exactly this string.
      sKeys.put(0, "_all");
      // Id 1 is stored under "onClick". Ids 0 and 1 are the only ones this table answers; any
      // other id gets null.
      sKeys.put(1, "onClick");
    }
  }

  /**
   * Holds the reverse table for getLayoutId, from tag string to R.layout id. It is built only when
   * first used, in the same way as InnerBrLookup. Its 89 keys are the same strings the switch in
   * getDataBinder compares against, so a tag accepted there maps back here to the layout id that
   * selected it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 89, HashMap rounds its table size up to 128, and with the default load factor
     * of 0.75 it resizes only after 96 entries. All 89 puts below therefore fit without rehashing,
     * and about seven more could be added before the first resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Keys follow the pattern "layout/<resource name>_0", and values are the fully qualified
      // R.layout fields of this package. A second put with a key that is already present would
      // silently replace the earlier value, so each tag must appear once.
      sKeys.put("layout/activity_html_0", com.app.bttleroyale.R.layout.activity_html);
      sKeys.put("layout/activity_main_0", com.app.bttleroyale.R.layout.activity_main);
      sKeys.put("layout/activity_select_language_0", com.app.bttleroyale.R.layout.activity_select_language);
      sKeys.put("layout/dialog_announcement_0", com.app.bttleroyale.R.layout.dialog_announcement);
      sKeys.put("layout/dialog_app_update_0", com.app.bttleroyale.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_game_tf_success_0", com.app.bttleroyale.R.layout.dialog_game_tf_success);
      sKeys.put("layout/dialog_loading_0", com.app.bttleroyale.R.layout.dialog_loading);
      sKeys.put("layout/dialog_prompt_0", com.app.bttleroyale.R.layout.dialog_prompt);
      sKeys.put("layout/dialog_warn_0", com.app.bttleroyale.R.layout.dialog_warn);
      sKeys.put("layout/fragment_home_banner_1_0", com.app.bttleroyale.R.layout.fragment_home_banner_1);
      sKeys.put("layout/fragment_mining_main_card_0", com.app.bttleroyale.R.layout.fragment_mining_main_card);
      sKeys.put("layout/fragment_open_blind_box_0", com.app.bttleroyale.R.layout.fragment_open_blind_box);
      sKeys.put("layout/fragment_open_blind_box_equipment_0", com.app.bttleroyale.R.layout.fragment_open_blind_box_equipment);
      sKeys.put("layout/fragment_open_blind_box_hero_0", com.app.bttleroyale.R.layout.fragment_open_blind_box_hero);
      sKeys.put("layout/fragment_select_hero_0", com.app.bttleroyale.R.layout.fragment_select_hero);
      sKeys.put("layout/fragment_select_mining_card_0", com.app.bttleroyale.R.layout.fragment_select_mining_card);
      sKeys.put("layout/layout_title_bar_0", com.app.bttleroyale.R.layout.layout_title_bar);
      sKeys.put("layout/recycle_online_service_0", com.app.bttleroyale.R.layout.recycle_online_service);
      sKeys.put("layout/recycler_acquirer_select_0", com.app.bttleroyale.R.layout.recycler_acquirer_select);
      sKeys.put("layout/recycler_address_book_0", com.app.bttleroyale.R.layout.recycler_address_book);
      sKeys.put("layout/recycler_area_code_0", com.app.bttleroyale.R.layout.recycler_area_code);
      sKeys.put("layout/recycler_backpack_blind_box_0", com.app.bttleroyale.R.layout.recycler_backpack_blind_box);
      sKeys.put("layout/recycler_backpack_card_0", com.app.bttleroyale.R.layout.recycler_backpack_card);
      sKeys.put("layout/recycler_backpack_equipment_0", com.app.bttleroyale.R.layout.recycler_backpack_equipment);
      sKeys.put("layout/recycler_backpack_fun_0", com.app.bttleroyale.R.layout.recycler_backpack_fun);
      sKeys.put("layout/recycler_backpack_hero_0", com.app.bttleroyale.R.layout.recycler_backpack_hero);
      sKeys.put("layout/recycler_backpack_puzzle_0", com.app.bttleroyale.R.layout.recycler_backpack_puzzle);
      sKeys.put("layout/recycler_backpack_sell_record_0", com.app.bttleroyale.R.layout.recycler_backpack_sell_record);
      sKeys.put("layout/recycler_backpack_tab_0", com.app.bttleroyale.R.layout.recycler_backpack_tab);
      sKeys.put("layout/recycler_bank_0", com.app.bttleroyale.R.layout.recycler_bank);
      sKeys.put("layout/recycler_bind_address_0", com.app.bttleroyale.R.layout.recycler_bind_address);
      sKeys.put("layout/recycler_c2c_filter_0", com.app.bttleroyale.R.layout.recycler_c2c_filter);
      sKeys.put("layout/recycler_currency_flow_0", com.app.bttleroyale.R.layout.recycler_currency_flow);
      sKeys.put("layout/recycler_currency_record_top_up_0", com.app.bttleroyale.R.layout.recycler_currency_record_top_up);
      sKeys.put("layout/recycler_currency_record_transfer_0", com.app.bttleroyale.R.layout.recycler_currency_record_transfer);
      sKeys.put("layout/recycler_currency_record_withdraw_0", com.app.bttleroyale.R.layout.recycler_currency_record_withdraw);
      // Like every other entry, this key is the exact string checked in the matching getDataBinder
      // case, so getLayoutId returns the id whose case accepts this tag.
      sKeys.put("layout/recycler_currency_record_zhuan_rang_0", com.app.bttleroyale.R.layout.recycler_currency_record_zhuan_rang);
      sKeys.put("layout/recycler_game_equipment_0", com.app.bttleroyale.R.layout.recycler_game_equipment);
      sKeys.put("layout/recycler_game_qiandao_require_0", com.app.bttleroyale.R.layout.recycler_game_qiandao_require);
      sKeys.put("layout/recycler_game_record_join_0", com.app.bttleroyale.R.layout.recycler_game_record_join);
      sKeys.put("layout/recycler_game_record_kill_0", com.app.bttleroyale.R.layout.recycler_game_record_kill);
      sKeys.put("layout/recycler_game_record_my_0", com.app.bttleroyale.R.layout.recycler_game_record_my);
      sKeys.put("layout/recycler_game_record_my_header_0", com.app.bttleroyale.R.layout.recycler_game_record_my_header);
      sKeys.put("layout/recycler_game_record_room_0", com.app.bttleroyale.R.layout.recycler_game_record_room);
      sKeys.put("layout/recycler_game_zeng_equipment_0", com.app.bttleroyale.R.layout.recycler_game_zeng_equipment);
      sKeys.put("layout/recycler_hero_card_select_0", com.app.bttleroyale.R.layout.recycler_hero_card_select);
      sKeys.put("layout/recycler_home_banner_2_0", com.app.bttleroyale.R.layout.recycler_home_banner_2);
      sKeys.put("layout/recycler_honor_0", com.app.bttleroyale.R.layout.recycler_honor);
      sKeys.put("layout/recycler_honor_income_record_0", com.app.bttleroyale.R.layout.recycler_honor_income_record);
      sKeys.put("layout/recycler_honor_record_0", com.app.bttleroyale.R.layout.recycler_honor_record);
      sKeys.put("layout/recycler_image_0", com.app.bttleroyale.R.layout.recycler_image);
      sKeys.put("layout/recycler_invite_rule_item_0", com.app.bttleroyale.R.layout.recycler_invite_rule_item);
      sKeys.put("layout/recycler_market_blind_box_0", com.app.bttleroyale.R.layout.recycler_market_blind_box);
      sKeys.put("layout/recycler_market_blind_box_header_0", com.app.bttleroyale.R.layout.recycler_market_blind_box_header);
      sKeys.put("layout/recycler_market_buy_record_0", com.app.bttleroyale.R.layout.recycler_market_buy_record);
      sKeys.put("layout/recycler_market_card_0", com.app.bttleroyale.R.layout.recycler_market_card);
      sKeys.put("layout/recycler_market_equipment_0", com.app.bttleroyale.R.layout.recycler_market_equipment);
      sKeys.put("layout/recycler_market_puzzle_0", com.app.bttleroyale.R.layout.recycler_market_puzzle);
      sKeys.put("layout/recycler_market_ss_0", com.app.bttleroyale.R.layout.recycler_market_ss);
      sKeys.put("layout/recycler_market_tab_0", com.app.bttleroyale.R.layout.recycler_market_tab);
      sKeys.put("layout/recycler_merchant_delegate_order_0", com.app.bttleroyale.R.layout.recycler_merchant_delegate_order);
      sKeys.put("layout/recycler_mining_card_manage_0", com.app.bttleroyale.R.layout.recycler_mining_card_manage);
      sKeys.put("layout/recycler_mining_card_record_0", com.app.bttleroyale.R.layout.recycler_mining_card_record);
      sKeys.put("layout/recycler_mining_card_select_0", com.app.bttleroyale.R.layout.recycler_mining_card_select);
      sKeys.put("layout/recycler_mining_main_card_0", com.app.bttleroyale.R.layout.recycler_mining_main_card);
      sKeys.put("layout/recycler_mining_record_0", com.app.bttleroyale.R.layout.recycler_mining_record);
      sKeys.put("layout/recycler_msg_notification_0", com.app.bttleroyale.R.layout.recycler_msg_notification);
      sKeys.put("layout/recycler_my_team_0", com.app.bttleroyale.R.layout.recycler_my_team);
      sKeys.put("layout/recycler_my_team_reward_0", com.app.bttleroyale.R.layout.recycler_my_team_reward);
      sKeys.put("layout/recycler_open_blind_box_equipment_record_0", com.app.bttleroyale.R.layout.recycler_open_blind_box_equipment_record);
      sKeys.put("layout/recycler_open_blind_box_hero_record_0", com.app.bttleroyale.R.layout.recycler_open_blind_box_hero_record);
      sKeys.put("layout/recycler_open_blind_box_rate_0", com.app.bttleroyale.R.layout.recycler_open_blind_box_rate);
      sKeys.put("layout/recycler_open_blind_box_rate_equipment_0", com.app.bttleroyale.R.layout.recycler_open_blind_box_rate_equipment);
      sKeys.put("layout/recycler_open_blind_box_rate_hero_0", com.app.bttleroyale.R.layout.recycler_open_blind_box_rate_hero);
      sKeys.put("layout/recycler_open_blind_box_record_0", com.app.bttleroyale.R.layout.recycler_open_blind_box_record);
      sKeys.put("layout/recycler_pay_type_fun_0", com.app.bttleroyale.R.layout.recycler_pay_type_fun);
      sKeys.put("layout/recycler_put_in_ss_0", com.app.bttleroyale.R.layout.recycler_put_in_ss);
      sKeys.put("layout/recycler_puzzle_own_0", com.app.bttleroyale.R.layout.recycler_puzzle_own);
      sKeys.put("layout/recycler_ranking_list_0", com.app.bttleroyale.R.layout.recycler_ranking_list);
      sKeys.put("layout/recycler_role_select_0", com.app.bttleroyale.R.layout.recycler_role_select);
      sKeys.put("layout/recycler_select_account_0", com.app.bttleroyale.R.layout.recycler_select_account);
      sKeys.put("layout/recycler_select_language_0", com.app.bttleroyale.R.layout.recycler_select_language);
      sKeys.put("layout/recycler_select_list_0", com.app.bttleroyale.R.layout.recycler_select_list);
      sKeys.put("layout/recycler_select_network_0", com.app.bttleroyale.R.layout.recycler_select_network);
      sKeys.put("layout/recycler_tf_game_success_reward_0", com.app.bttleroyale.R.layout.recycler_tf_game_success_reward);
      sKeys.put("layout/recycler_top_up_money_0", com.app.bttleroyale.R.layout.recycler_top_up_money);
      sKeys.put("layout/recycler_troop_hero_0", com.app.bttleroyale.R.layout.recycler_troop_hero);
      sKeys.put("layout/recycler_wallet_0", com.app.bttleroyale.R.layout.recycler_wallet);
      // This is the last of the 89 entries and pairs with key 89 in the id lookup and the final
      // switch case. A layout added elsewhere but missing here would still bind through
      // getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/recycler_withdraw_limit_record_0", com.app.bttleroyale.R.layout.recycler_withdraw_limit_record);
    }
  }
}

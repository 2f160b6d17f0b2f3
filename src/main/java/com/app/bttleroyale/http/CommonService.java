/*
 * Declares the app's HTTP API as a Retrofit interface, with one method per server endpoint
 * covering wallet and change records, team and commission data, announcements, the backpack, the
 * market and blind boxes, merchant and delegate orders, and the game and adventure calls. Each
 * method returns an RxJava Observable that emits the server's HttpResult envelope, and paged lists
 * arrive inside ListModel. Methods with an @Body Map send that map as the serialized request body,
 * while the others send no arguments. The existing comments mark several flows as pairs of calls
 * made in order: the first creates an order and the second reports payment success, as with
 * walletBuy then notifyWallet or cardActivateConnectWallet then cardActivateConnectWalletNotify.
 */
package com.app.bttleroyale.http;

import com.app.bttleroyale.bean.AcquirerListBean;
import com.app.bttleroyale.bean.ActivateCardOrderDetailBean;
import com.app.bttleroyale.bean.AddressListBean;
import com.app.bttleroyale.bean.AnnouncementDialogBean;
import com.app.bttleroyale.bean.AppVersionBean;
import com.app.bttleroyale.bean.BackpackBlindBoxBean;
import com.app.bttleroyale.bean.BackpackCardBean;
import com.app.bttleroyale.bean.BackpackEquipmentBlindBoxBean;
import com.app.bttleroyale.bean.BackpackHeroBean;
import com.app.bttleroyale.bean.BackpackHeroBlindBoxBean;
import com.app.bttleroyale.bean.BackpackPuzzleBean;
import com.app.bttleroyale.bean.BackpackSellOrderBean;
import com.app.bttleroyale.bean.BackpackSellRecordBean;
import com.app.bttleroyale.bean.ConfigBean;
import com.app.bttleroyale.bean.CurrentGameBean;
import com.app.bttleroyale.bean.DelegateOrderBean;
import com.app.bttleroyale.bean.EquipmentRateBean;
import com.app.bttleroyale.bean.GameEquipmentBean;
import com.app.bttleroyale.bean.GameMyRecordBean;
import com.app.bttleroyale.bean.GameOnlineRoleWarpBean;
import com.app.bttleroyale.bean.GameQiandaoSuccessBean;
import com.app.bttleroyale.bean.GameRoleInfoBean;
import com.app.bttleroyale.bean.GameRoomBean;
import com.app.bttleroyale.bean.HeroIndexBean;
import com.app.bttleroyale.bean.HomeBannerBean;
import com.app.bttleroyale.bean.HomeDanmuBean;
import com.app.bttleroyale.bean.HonorIncomeBean;
import com.app.bttleroyale.bean.HonorIncomeRecordBean;
import com.app.bttleroyale.bean.HonorListBean;
import com.app.bttleroyale.bean.HonorOrderBean;
import com.app.bttleroyale.bean.InviteConfigBean;
import com.app.bttleroyale.bean.IsQiandaoBean;
import com.app.bttleroyale.bean.LoginBean;
import com.app.bttleroyale.bean.MarketBean;
import com.app.bttleroyale.bean.MarketBuyRecordBean;
import com.app.bttleroyale.bean.MerchantInfoBean;
import com.app.bttleroyale.bean.MerchantOrderDetailBean;
import com.app.bttleroyale.bean.MerchantTongJiBean;
import com.app.bttleroyale.bean.MiningCardBean;
import com.app.bttleroyale.bean.MsgNotificationDetailBean;
import com.app.bttleroyale.bean.MsgNotificationListBean;
import com.app.bttleroyale.bean.MsgNotificationUnreadBean;
import com.app.bttleroyale.bean.MyTeamBean;
import com.app.bttleroyale.bean.OnlineServiceBean;
import com.app.bttleroyale.bean.OpenBlindBoxBean;
import com.app.bttleroyale.bean.OpenBlindBoxRateBean;
import com.app.bttleroyale.bean.OpenEquipmentBlindBoxBean;
import com.app.bttleroyale.bean.OpenHeroBlindBoxBean;
import com.app.bttleroyale.bean.OssConfigBean;
import com.app.bttleroyale.bean.PlayBean;
import com.app.bttleroyale.bean.ProtocolBean;
import com.app.bttleroyale.bean.PuzzleExchangeRecordBean;
import com.app.bttleroyale.bean.PuzzleGetRecordBean;
import com.app.bttleroyale.bean.QiandaoConfigBean;
import com.app.bttleroyale.bean.RankingListBean;
import com.app.bttleroyale.bean.RechargeAccountBean;
import com.app.bttleroyale.bean.RoleListBean;
import com.app.bttleroyale.bean.RomeRankBean;
import com.app.bttleroyale.bean.RoomListBean;
import com.app.bttleroyale.bean.SSBuyAddBean;
import com.app.bttleroyale.bean.SSBuyRecordDetailBean;
import com.app.bttleroyale.bean.SSBuyRecordListBean;
import com.app.bttleroyale.bean.SSFlowBean;
import com.app.bttleroyale.bean.SSSaleRecordListBean;
import com.app.bttleroyale.bean.SSWithdrawRecordListBean;
import com.app.bttleroyale.bean.TeamChildBean;
import com.app.bttleroyale.bean.TeamFanYongBean;
import com.app.bttleroyale.bean.TfGamePlayBean;
import com.app.bttleroyale.bean.UserInfoBean;
import com.app.bttleroyale.bean.WalletBuyBean;
import com.app.bttleroyale.bean.WalletNetworkListBean;
import com.app.bttleroyale.bean.WalletSpalBean;
import com.app.bttleroyale.bean.WithdrawLimitRecordBean;
import com.app.bttleroyale.bean.ZengYiEquipmentBean;
import com.app.bttleroyale.bean.ZhuanRangRecordBean;
import com.app.common.base.bean.HttpResult;
import com.app.common.base.bean.ListModel;
import com.app.common.base.bean.ListModelV1;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime, and returning Observable works only if an RxJava
 * call adapter is registered on that Retrofit instance. Each path is relative and has no leading
 * slash, so it resolves under the configured base URL; a leading slash would resolve from the host
 * root instead. Map bodies get no compile-time key checks, so a wrong or missing key shows up only
 * in the server's response. A raw HttpResult carries no typed payload, so callers of those methods
 * can read only the envelope. getMsgNotificationList wraps its ListModel inside a ListModelV1.
 */
public interface CommonService {

    //零钱明细
    @POST("api/user/user_ss_record")
    Observable<HttpResult<ListModel<SSFlowBean>>> getSSFlow(@Body Map<String, Object> params);

    //USDT明细
    @POST("api/user/user_usdt_record")
    Observable<HttpResult<ListModel<SSFlowBean>>> getUSDTFlow(@Body Map<String, Object> params);

    //广告公告
    @POST("api/common/notice")
    Observable<HttpResult<List<HomeDanmuBean>>> getHomeDanmu();

    //获取用户统计信息
    @POST("api/user/team")
    Observable<HttpResult<MyTeamBean>> getMyTeam(@Body Map<String, Object> params);

    //我的团队
    @POST("api/user/teamchild")
    Observable<HttpResult<ListModel<TeamChildBean>>> getMyTeamChild(@Body Map<String, Object> params) ;

    //每层疏通返佣明细
    @POST("api/user/team_fanyong")
    Observable<HttpResult<ListModel<TeamFanYongBean>>> getMyTeamData(@Body Map<String, Object> params) ;

    //获取轮播图
    @POST("api/common/advertlist")
    Observable<HttpResult<List<HomeBannerBean>>> getBanner();

    //获取我的钱包地址
    @POST("api/user/lrs_spal")
    Observable<HttpResult<WalletSpalBean>> getWalletSpal();

    //绑定钱包
    @POST("api/index/bind_qb")
    Observable<HttpResult> bindWallet(@Body Map<String, Object> params);

    //SS提现
    @POST("api/spalshard/add_withdraw")
    Observable<HttpResult> ssWithdraw(@Body Map<String, Object> params);

    //周提现记录
    @POST("api/user/withdraw_ss_record")
    Observable<HttpResult<ListModel<WithdrawLimitRecordBean>>> getWithdrawLimitRecord(@Body Map<String, Object> params);

    //提现记录
    @POST("api/spalshard/withdrawlist")
    Observable<HttpResult<ListModel<SSWithdrawRecordListBean>>> getSSWithdrawRecord(@Body Map<String, Object> params);

    //购买SS
    @POST("api/spalshard/ss_buy_add")
    Observable<HttpResult<SSBuyAddBean>> ssBuy(@Body Map<String, Object> params);

    //支付成功
    @POST("api/spalshard/ss_buy_sure")
    Observable<HttpResult> ssBuyConfirm(@Body Map<String, Object> params);

    //获取管家钱包地址
    @POST("api/spalshard/get_recharge_account")
    Observable<HttpResult<RechargeAccountBean>> getRechargeAccount(@Body Map<String, Object> params);

    //获取充值记录
    @POST("api/spalshard/rechargeList")
    Observable<HttpResult<ListModel<SSWithdrawRecordListBean>>> getRechargeRecord(@Body Map<String, Object> params);

    //添加充值记录
    @POST("api/spalshard/add_recharge")
    Observable<HttpResult<String>> addRecharge(@Body Map<String, Object> params);

    //获取公告
    @POST("api/common/newslist")
    Observable<HttpResult<ListModelV1<ListModel<MsgNotificationListBean>>>> getMsgNotificationList(@Body Map<String, Object> params);

    //获取各类型公告最新未读公告数量
    @POST("api/common/unread_count")
    Observable<HttpResult<List<MsgNotificationUnreadBean>>> getMsgNotificationUnread();

    //公告详情
    @POST("api/common/news_detail")
    Observable<HttpResult<MsgNotificationDetailBean>> getMsgNotificationDetail(@Body Map<String, Object> params);

    //获取个人信息
    @POST("api/user/index")
    Observable<HttpResult<UserInfoBean>> getUserInfo();

    //获取Oss配置信息
    @GET("api/common/obsconfig")
    Observable<HttpResult<OssConfigBean>> getOssConfig();

    //修改个人信息
    @POST("api/user/profile")
    Observable<HttpResult> modUserInfo(@Body Map<String, Object> params);

    //飞舞菜单
    @POST("api/licai/index")
    Observable<HttpResult<HonorIncomeBean>> honorIncome();

    //飞舞菜单产品列表
    @POST("api/licai/product_list")
    Observable<HttpResult<ListModel<HonorListBean>>> getHonorList(@Body Map<String, Object> params);

    //飞舞菜单购买产品
    @POST("api/licai/buy")
    Observable<HttpResult> buyHonor(@Body Map<String, Object> params);

    //飞舞菜单产品详情
    @POST("api/licai/product_detail")
    Observable<HttpResult<HonorListBean>> honorDetail(@Body Map<String, Object> params);

    //飞舞菜单用户订单
    @POST("api/licai/orderlist")
    Observable<HttpResult<ListModel<HonorOrderBean>>> getHonorOrderList(@Body Map<String, Object> params);

    //飞舞菜单收益统计记录
    @POST("api/licai/shouyilist")
    Observable<HttpResult<ListModel<HonorIncomeRecordBean>>> getHonorIncomeRecord(@Body Map<String, Object> params);

    //获取SS转让记录
    @POST("api/spalshard/tranferlist")
    Observable<HttpResult<ListModel<ZhuanRangRecordBean>>> getSSZhuanRangRecord(@Body Map<String, Object> params);

    //转让请求
    @POST("api/spalshard/tranfer_add")
    Observable<HttpResult> zhuanRang(@Body Map<String, Object> params);

    //个人中心获取配置信息
    @POST("api/common/withdraw_config")
    Observable<HttpResult<ConfigBean>> getConfig();

    //公告弹窗
    @POST("api/common/tanchuang")
    Observable<HttpResult<AnnouncementDialogBean>> announcementDialog();

    //背包-获取网络列表
    @POST("api/index/network")
    Observable<HttpResult<List<WalletNetworkListBean>>> getWalletNetwork();

    //矿场(卡片)-刮卡挖矿
    @POST("api/beibao/kc_getss")
    Observable<HttpResult> miningGetSS();

    //矿场(卡片)-获取商品列表
    @POST("api/index/cardlist")
    Observable<HttpResult<List<OpenBlindBoxRateBean>>> getCardRate();

    //城市合伙人-添加收货地址
    @POST("api/shopcenter/add_address")
    Observable<HttpResult> addMerchantAddress(@Body Map<String, Object> params);

    //城市合伙人-编辑收货地址
    @POST("api/shopcenter/edit_address")
    Observable<HttpResult> editMerchantAddress(@Body Map<String, Object> params);

    //城市合伙人-删除收货地址
    @POST("api/shopcenter/del_address")
    Observable<HttpResult> delMerchantAddress(@Body Map<String, Object> params);

    //城市合伙人-收货地址
    @POST("api/shopcenter/addresslist")
    Observable<HttpResult<List<AddressListBean>>> getMerchantAddressList();

    //城市合伙人-买单信息
    @POST("api/shopcenter/buy_info")
    Observable<HttpResult<MerchantOrderDetailBean>> getMerchantBuyOrderDetail(@Body Map<String, Object> params);

    //城市合伙人-订单详情
    @POST("api/spalshard/ss_buy_info")
    Observable<HttpResult<SSBuyRecordDetailBean>> ssBuyOrderDetail(@Body Map<String, Object> params);

    //管家页我的管家菜单
    @POST("api/shopcenter/index")
    Observable<HttpResult<MerchantInfoBean>> getMerchantInfo();

    //申请城市合伙人
    @POST("api/user/shop_join")
    Observable<HttpResult> merchantApply(@Body Map<String, Object> params);

    //申请城市合伙人认证
    @POST("api/user/shop_renhzheng")
    Observable<HttpResult> merchantFlagApply();

    //判断城市合伙人申请状态
    @POST("api/user/is_shop")
    Observable<HttpResult> isShop();

    //App版本检查更新
    @POST("api/common/version")
    Observable<HttpResult<AppVersionBean>> checkApkUpdate(@Body Map<String, Object> params);

    //管家页每日红包及统计
    @POST("api/shopcenter/tongji")
    Observable<HttpResult<MerchantTongJiBean>> getMerchantTongJi();

    //城市合伙人-支付成功
    @POST("api/shopcenter/notify_buy")
    Observable<HttpResult> merchantBuyConfirm(@Body Map<String, Object> params);

    //绑定邀请码
    @POST("api/user/bind_invite_code")
    Observable<HttpResult> bindInviteCode(@Body Map<String, Object> params);

    //获取邀请规则
    @POST("api/common/level_list")
    Observable<HttpResult<InviteConfigBean>> getInviteConfig();

    //在线客服
    @POST("api/common/kefu")
    Observable<HttpResult<List<OnlineServiceBean>>> getOnlineService();

    //闪卡首页
    @POST("api/beibao/kc_index")
    Observable<HttpResult<MiningCardBean>> getMiningCard();

    //添加闪卡到背包
    @POST("api/beibao/kc_add")
    Observable<HttpResult> addCardMining(@Body Map<String, Object> params);

    //删除闪卡
    @POST("api/beibao/kc_del")
    Observable<HttpResult> delCardMining(@Body Map<String, Object> params);

    //获取英雄等级列表
    @POST("api/index/yingxionglist")
    Observable<HttpResult<List<BackpackHeroBean.Yingxionginfo>>> getAllHero();

    //背包激活钱包网络
    @POST("api/beibao/kc_jihuo")
    Observable<HttpResult> cardActivate(@Body Map<String, Object> params);

    //背包用钱包激活卡片(创建订单)
    @POST("api/beibao/kc_jihuo_qb")
    Observable<HttpResult<ActivateCardOrderDetailBean>> cardActivateConnectWallet(@Body Map<String, Object> params);

    //背包用钱包激活卡片支付成功(回调)
    @POST("api/beibao/notify_qbjh")
    Observable<HttpResult> cardActivateConnectWalletNotify(@Body Map<String, Object> params);

    //背包页面拼图
    @POST("api/beibao/pt_list")
    Observable<HttpResult<List<BackpackPuzzleBean>>> getBackpackPuzzle();

    //背包页面我的闪卡
    @POST("api/beibao/kc_cardlist")
    Observable<HttpResult<ListModel<BackpackCardBean>>> getBackpackCard(@Body Map<String, Object> params);

    //登录
    @POST("api/user/login")
    Observable<HttpResult<LoginBean>> login(@Body Map<String, Object> params);

    //退出登录
    @POST("api/user/logout")
    Observable<HttpResult> logout();

    //背包页面盲盒
    @POST("api/market/mh_index")
    Observable<HttpResult<ListModel<BackpackBlindBoxBean>>> getBackpackBlindBox(@Body Map<String, Object> params);

    //背包页面出售
    @POST("api/market/add_sale")
    Observable<HttpResult> backpackSell(@Body Map<String, Object> params);

    //背包页面创建盲盒挂卖订单
    @POST("api/market/add_sale_mh")
    Observable<HttpResult<BackpackSellOrderBean>> backpackBlindBoxSell(@Body Map<String, Object> params);

    //背包页面盲盒支付成功
    @POST("api/market/notify_sale_mh")
    Observable<HttpResult> backpackBlindBoxSellNotify(@Body Map<String, Object> params);

    //背包页面查看出售记录
    @POST("api/market/sale_list")
    Observable<HttpResult<ListModel<BackpackSellRecordBean>>> backpackSellRecord(@Body Map<String, Object> params);

    //背包页面取消出售
    @POST("api/market/cancel_sale")
    Observable<HttpResult> backpackSaleCancel(@Body Map<String, Object> params);

    //市场页面
    @POST("api/market/index")
    Observable<HttpResult<MarketBean>> getMarket(@Body Map<String, Object> params);

    //盲盒购买
    @POST("api/market/buy")
    Observable<HttpResult> marketBuy(@Body Map<String, Object> params);

    //盲盒用钱包购买(创建订单)
    @POST("api/market/buy_qianbao")
    Observable<HttpResult<WalletBuyBean>> walletBuy(@Body Map<String, Object> params);

    //盲盒用钱包购买支付成功(回调)
    @POST("api/market/notify_qianbao")
    Observable<HttpResult> notifyWallet(@Body Map<String, Object> params);

    //市场页面购买记录
    @POST("api/market/buylog")
    Observable<HttpResult<ListModel<MarketBuyRecordBean>>> getMarketBuyRecord(@Body Map<String, Object> params);

    //市场页面开盲盒
    @POST("api/market/open_manghe")
    Observable<HttpResult<OpenBlindBoxBean>> openBlindBox(@Body Map<String, Object> params);

    //盲盒商品兑换拼图商品
    @POST("api/beibao/pt_excharge_mh")
    Observable<HttpResult> exchangeBlindBox(@Body Map<String, Object> params);

    //我的拼图购买记录
    @POST("api/beibao/pt_get_list")
    Observable<HttpResult<ListModel<PuzzleGetRecordBean>>> puzzleGetRecord(@Body Map<String, Object> params);

    //我的拼图兑换记录
    @POST("api/beibao/pt_excharge_list")
    Observable<HttpResult<ListModel<PuzzleExchangeRecordBean>>> puzzleExchangeRecord(@Body Map<String, Object> params);

    //获取用户地址列表
    @POST("api/user/addresslist")
    Observable<HttpResult<List<AddressListBean>>> getAddressList(@Body Map<String, Object> params);

    //添加收货地址
    @POST("api/user/add_address")
    Observable<HttpResult> addAddress(@Body Map<String, Object> params);

    //编辑收货地址
    @POST("api/user/edit_address")
    Observable<HttpResult> editAddress(@Body Map<String, Object> params);

    //删除收货地址
    @POST("api/user/del_address")
    Observable<HttpResult> delAddress(@Body Map<String, Object> params);

    //是否设置二次支付密码
    @POST("api/user/set_secpassword")
    Observable<HttpResult> setPayPwd(@Body Map<String, Object> params);

    //城市合伙人-购买管家记录
    @POST("api/shopcenter/buy_record")
    Observable<HttpResult<ListModel<SSBuyRecordListBean>>> getMerchantBuyRecord(@Body Map<String, Object> params);

    //城市合伙人-创建商城购买挂单
    @POST("api/shopcenter/wt_buy_public")
    Observable<HttpResult> createBuyDelegate(@Body Map<String, Object> params);

    //城市合伙人-售卖页面 商城设置 - 要约广场(商城购买委托订单)
    @POST("api/shopcenter/wt_buy_list")
    Observable<HttpResult<ListModel<DelegateOrderBean>>> getDelegateBuyOrderList(@Body Map<String, Object> params);

    //城市合伙人-售出委托订单列表
    @POST("api/shopcenter/wt_sale_list")
    Observable<HttpResult<ListModel<DelegateOrderBean>>> getDelegateSellOrderList(@Body Map<String, Object> params);

    //城市合伙人-切换委托购买订单的状态 上架 下架
    @POST("api/shopcenter/switch_wt")
    Observable<HttpResult> changeStatus();

    //城市合伙人-委托订单详情
    @POST("api/shopcenter/sgs_info")
    Observable<HttpResult> getDelegateOrderDetail(@Body Map<String, Object> params);

    //城市合伙人-切换委托购买订单的状态 上架 下架
    @POST("api/shopcenter/sgs_updown")
    Observable<HttpResult> delegateOrderDownUp(@Body Map<String, Object> params);

    //城市合伙人-管家转让
    @POST("api/spalshard/add_sale")
    Observable<HttpResult> ssSale(@Body Map<String, Object> params);

    //城市合伙人-创建售出卖单(创建订单)
    @POST("api/shopcenter/wt_sale_public")
    Observable<HttpResult> createSellDelegate(@Body Map<String, Object> params);

    //城市合伙人-及时售出记录
    @POST("api/shopcenter/sale_record")
    Observable<HttpResult<ListModel<SSSaleRecordListBean>>> getMerchantSellRecord(@Body Map<String, Object> params);

    //接受管家转让记录
    @POST("api/spalshard/buy_record")
    Observable<HttpResult<ListModel<SSBuyRecordListBean>>> getSSBuyRecord(@Body Map<String, Object> params);

    //城市合伙人-管家转让
    @POST("api/spalshard/ss_sale_add")
    Observable<HttpResult> ssSaleC2C(@Body Map<String, Object> params);

    //城市合伙人-取消管家转让
    @POST("api/spalshard/ss_sale_cannel")
    Observable<HttpResult> ssC2CSaleCancel(@Body Map<String, Object> params);

    //城市合伙人-取消购买管家
    @POST("api/spalshard/ss_buy_cannel")
    Observable<HttpResult> ssBuyCancel(@Body Map<String, Object> params);

    //城市合伙人-可售管家
    @POST("api/spalshard/salelist")
    Observable<HttpResult<ListModel<SSSaleRecordListBean>>> getSSSaleRecord(@Body Map<String, Object> params);

    //城市合伙人-转让管家记录
    @POST("api/spalshard/sale_record")
    Observable<HttpResult<ListModel<SSSaleRecordListBean>>> getSSSaleC2CRecord(@Body Map<String, Object> params);

    //城市合伙人-管家转让取消转让
    @POST("api/spalshard/cancel_sale")
    Observable<HttpResult> ssSaleCancel(@Body Map<String, Object> params);

    //收购商列表
    @POST("api/spalshard/shougoushang")
    Observable<HttpResult<ListModel<AcquirerListBean>>> getSSAcquirer(@Body Map<String, Object> params);

    //获取英雄列表
    @POST("api/daguai/kc_index")
    Observable<HttpResult<HeroIndexBean>> getUseHero();

    //获取背包页面英雄盲盒列表
    @POST("api/daguai/mh_index")
    Observable<HttpResult<ListModel<BackpackHeroBlindBoxBean>>> getBackpackHeroBlindBox(@Body Map<String, Object> params);

    //获取背包页面装备盲盒列表
    @POST("api/daguai/zbmh_index")
    Observable<HttpResult<ListModel<BackpackEquipmentBlindBoxBean>>> getBackpackEquipmentBlindBox(@Body Map<String, Object> params);


    //获取用户拥有的英雄
    @POST("api/daguai/kc_cardlist")
    Observable<HttpResult<ListModel<BackpackHeroBean>>> getBackpackHero(@Body Map<String, Object> params);

    //添加英雄到背包
    @POST("api/daguai/kc_add")
    Observable<HttpResult> addGameHero(@Body Map<String, Object> params);

    //删除英雄
    @POST("api/daguai/kc_del")
    Observable<HttpResult> delGameHero(@Body Map<String, Object> params);

    //获取游戏英雄,装备,赠义等级及概率
    @GET("api/index/zhuangbeilist")
    Observable<HttpResult<EquipmentRateBean>> getZhuangbeilist();

    //购买英雄盲盒
    @POST("api/daguai/buy")
    Observable<HttpResult> marketHeroBoxBuy(@Body Map<String, Object> params);

    //购买装备盲盒
    @POST("api/daguai/buy_zhuangbei")
    Observable<HttpResult> marketEquipmentBoxBuy(@Body Map<String, Object> params);

    //开英雄盲盒
    @POST("api/daguai/open_manghe")
    Observable<HttpResult<OpenHeroBlindBoxBean>> openHeroBlindBox(@Body Map<String, Object> params);

    //开装备盲盒
    @POST("api/daguai/open_manghe_zhuangbei")
    Observable<HttpResult<OpenEquipmentBlindBoxBean>> openEquipmentBlindBox(@Body Map<String, Object> params);

    //赠义装备试用
    @POST("api/daguai/add_shoushi")
    Observable<HttpResult> useZengYiEquipment(@Body Map<String, Object> params);

    //获取签到
    @POST("api/daguai/qiandao_config")
    Observable<HttpResult<QiandaoConfigBean>> getGameQiandaoConfig();

    //签到
    @POST("api/daguai/qiandao")
    Observable<HttpResult<GameQiandaoSuccessBean>> doQiandao();

    //是否签到
    @POST("api/daguai/is_qiandao")
    Observable<HttpResult<IsQiandaoBean>> isGameQiandao();

    //冒险游戏房间列表
    @POST("api/daguai/roomlist")
    Observable<HttpResult<List<GameRoomBean>>> getGameRoomList();

    //游戏房间列表
    @GET("api/game/roomlist")
    Observable<HttpResult<List<RoomListBean>>> getRoomList();

    //切换房间
    @POST("api/game/switch_room")
    Observable<HttpResult> changeRoom(@Body Map<String, Object> params);

    //游戏页面排行榜
    @POST("api/game/room_rank")
    Observable<HttpResult<RomeRankBean>> roomRank();

    //我的游戏记录
    @POST("api/game/user_record")
    Observable<HttpResult<GameMyRecordBean>> getGameMyRecord(@Body Map<String, Object> params);

    //游戏凭据
    @POST("api/game/play")
    Observable<HttpResult<PlayBean>> play(@Body Map<String, Object> params);

    //英雄冒险
    @POST("api/daguai/play_middle")
    Observable<HttpResult> getPlayResultDo(@Body Map<String, Object> params);

    //英雄冒险结果
    @POST("api/daguai/play_result")
    Observable<HttpResult> getPlayResult();

    //冒险游戏开始战斗
    @POST("api/daguai/play_start")
    Observable<HttpResult> playGame(@Body Map<String, Object> params);

    //读秒
    @POST("api/daguai/play_read")
    Observable<HttpResult> playRead(@Body Map<String, Object> params);

    //游戏记录
    @POST("api/daguai/play_record")
    Observable<HttpResult<ListModel<TfGamePlayBean>>> getPlayGameRecord(@Body Map<String, Object> params);

    //获取在线玩家列表
    @POST("api/game/online_userlist")
    Observable<HttpResult<GameOnlineRoleWarpBean>> getGameUserList();

    //获取当前期数
    @POST("api/game/current_qishu")
    Observable<HttpResult<CurrentGameBean>> getCurrentGame();

    //获取英雄信息
    @POST("api/game/roleinfo")
    Observable<HttpResult<GameRoleInfoBean>> getCurrentRoleInfo();

    //获取游戏中可更换英雄角色
    @GET("api/game/rolelist")
    Observable<HttpResult<List<RoleListBean>>> getRoleList();

    //游戏内更换英雄角色
    @POST("api/game/edit_role")
    Observable<HttpResult> roleChange(@Body Map<String, Object> params);

    //获取协议
    @GET("api/common/xieyi")
    Observable<HttpResult<ProtocolBean>> getUserProtocol();

    //获取政策
    @GET("api/common/zhengce")
    Observable<HttpResult<ProtocolBean>> getPrivacyPolicy();

    //获取游戏排行榜
    @GET("api/game/user_rank")
    Observable<HttpResult<RankingListBean>> getRankingList();

    //道具信息
    @POST("api/daguai/my_shoushi")
    Observable<HttpResult<ListModel<ZengYiEquipmentBean>>> getZengYiEquipment(@Body Map<String, Object> params);

    //装备英雄
    @POST("api/daguai/add_zhuangbei")
    Observable<HttpResult> addHeroEquipment(@Body Map<String, Object> params);

    //获取英雄装备
    @POST("api/daguai/my_yingxiong_zhuangbei")
    Observable<HttpResult<List<GameEquipmentBean>>> getHeroEquipment(@Body Map<String, Object> params);

    //获取所有的英雄装备
    @POST("api/daguai/my_zhuangbei")
    Observable<HttpResult<ListModel<GameEquipmentBean>>> getAllEquipment(@Body Map<String, Object> params);

    //取消装备
    @POST("api/daguai/del_zhuangbei")
    Observable<HttpResult> uninstallHeroEquipment(@Body Map<String, Object> params);

    //取消增益装备
    @POST("api/daguai/del_shoushi")
    Observable<HttpResult> uninstallZengYiEquipment(@Body Map<String, Object> params);

}

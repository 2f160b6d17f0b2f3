package com.app.bttleroyale.http;

import com.app.bttleroyale.bean.AccountExistBean;
import com.app.bttleroyale.bean.LoginBean;
import com.app.common.base.bean.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The account service: log-in, sign-up, verification codes and passwords. The first commit names
 * none of its paths; they follow the method names, in the form of CommonService's.
 */
public interface QianBaoService {

    //账号登录
    @POST("api/user/loginv1")
    Observable<HttpResult<LoginBean>> loginv1(@Body Map<String, Object> params);

    //注册并绑定手机或邮箱
    @POST("api/user/registerv1")
    Observable<HttpResult<LoginBean>> registerv1(@Body Map<String, Object> params);

    //账号是否存在, 返回绑定的手机或邮箱
    @POST("api/user/iscunzai")
    Observable<HttpResult<AccountExistBean>> iscunzai(@Body Map<String, Object> params);

    //账号是否未被注册
    @POST("api/user/isnotcunzai")
    Observable<HttpResult> isnotcunzai(@Body Map<String, Object> params);

    //发送手机验证码
    @POST("api/sms/send")
    Observable<HttpResult> sendPhoneCode(@Body Map<String, Object> params);

    //发送邮箱验证码
    @POST("api/ems/send")
    Observable<HttpResult> sendEmailCode(@Body Map<String, Object> params);

    //向账号绑定的手机或邮箱发送验证码
    @POST("api/user/send_code_by_username")
    Observable<HttpResult> sendCodeByAccount(@Body Map<String, Object> params);

    //修改登录密码
    @POST("api/user/edit_password")
    Observable<HttpResult> modLoginPwd(@Body Map<String, Object> params);

    //重置登录密码
    @POST("api/user/reset_passwordv1")
    Observable<HttpResult> resetLoginPwdv1(@Body Map<String, Object> params);

    //修改二次支付密码
    @POST("api/user/edit_secpassword")
    Observable<HttpResult> modPaymentPwd(@Body Map<String, Object> params);
}

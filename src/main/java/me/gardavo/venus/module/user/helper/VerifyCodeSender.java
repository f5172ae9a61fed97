package me.gardavo.venus.module.user.helper;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.BaseActivity;
import me.venus.base.util.AppCommonUtils;

/**
 * Checks a phone's SMS code with the server and goes on with what the check was for: type 1 is
 * the account removal, whose confirm dialog then opens with the phone and code.
 */
public class VerifyCodeSender {
    public static final int TYPE_REMOVE_ACCOUNT = 1;

    private final BaseActivity activity;

    public VerifyCodeSender(BaseActivity activity) {
        this.activity = activity;
    }

    /** fullPhone is the area code and number without a plus, e.g. "8613800000001". */
    public void verifyCode(String fullPhone, String code, int type) {
        String areaCode = "86";
        String phone = fullPhone;
        if (fullPhone.startsWith(areaCode) && fullPhone.length() == 13) {
            phone = fullPhone.substring(areaCode.length());
        }
        String mobile = phone;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("phone.code.verify");
        builder.addParam("phone", mobile);
        builder.addParam("code", code);
        builder.addParam("areaCode", areaCode);
        builder.addParam("type", type == TYPE_REMOVE_ACCOUNT ? "phone_remove_user" : String.valueOf(type));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (type == TYPE_REMOVE_ACCOUNT) {
                    new AccountRemoveHelper(activity).showRemoveDialog(mobile, code);
                }
            }

            @Override
            public void onFail(JSONObject response, int errCode, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        }.useLoading(true).useDependContext(true, activity));
    }
}

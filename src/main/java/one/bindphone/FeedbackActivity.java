/*
 * Collects a feedback form (contact, text, a problem type chosen from a two-column grid and up to
 * nine images) and posts it to the feedback API. Problem types are fetched once while the screen
 * initialises and feed the grid adapter. Images come either from the photo dialog's file or from
 * AlbumActivity through ActivityResultStore, and are held by AddImageContainer. On submit the form
 * is validated, any images are uploaded first and their URLs are joined into the request, and a
 * successful post clears the form for another entry.
 */
package one.bindphone;

import me.gardavo.venus.base.http_v2.ApiRequest;
import ActivityManager2.ActivityStack;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.user.FeedbackProblemType;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.AddImageContainer;
import me.gardavo.venus.base.view.ChangePhotoDialog;
import me.gardavo.venus.base.view.WeDividerGridItemDecoration;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.HintView;
import me.gardavo.venus.module.user.UserRes.ColorRes;
import me.gardavo.venus.module.user.UserRes.DimenRes;
import me.gardavo.venus.module.user.UserRes.LayoutIds;
import me.gardavo.venus.module.user.UserRes.StringRes2;
import me.gardavo.venus.module.user.UserRes.ViewIds;
import me.gardavo.venus.module.user.adapter.FeedbackProblemTypeAdapter;
import me.prilatec.lib.analyze.SlsLogger;
import one.activity.AlbumActivity;

/**
 * The activity is its own click listener for the title bar and submit button, and the photo
 * dialog's album listener, so onClick and onOpen get those callbacks.
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener,ChangePhotoDialog.OnOpenCustomAlbumListener{
    @Override
    public int getLayoutId() {
        return LayoutIds.feedback_activity;
    }

    private EditText contactEdit;
    private EditText contentEdit;
    ViewGroup imageContainerView;
    private ChangePhotoDialog photoDialog;
    View submitButton;
    private FeedbackProblemTypeAdapter typeAdapter;
    /**
     * Null until the user taps a type; attemptSubmit refuses to send while it is null, and
     * resetForm sets it back to null.
     */
    private FeedbackProblemType selectedType;
    RecyclerView typeList;
    private AddImageContainer imageContainer;

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    static {
        // Runs once when the class loads and adds this activity's class name to the inherited
        // unNeedLoginPageSet.
        unNeedLoginPageSet.add(FeedbackActivity.class.getName());
    }

    /**
     * Caps the image container and sets the album's remaining-pick limit in onOpen.
     */
    public final int MAX_IMAGE_COUNT = 9;

    @Override
    public void init() {

        contactEdit = findViewById(ViewIds.contact_edit);
        contentEdit = findViewById(ViewIds.content_edit);

        imageContainerView = findViewById(ViewIds.image_layout);
        submitButton = findViewById(ViewIds.submit_btn);
        typeList = findViewById(ViewIds.type_list);

        // initView runs before the dialog is built, so initView must not touch photoDialog; it
        // reads the view fields found just above.
        initView();
        photoDialog = new ChangePhotoDialog(this, null);
        photoDialog.setOnOpenCustomAlbumListener(this);
    }

    private void initView() {
        View titleBarContainer = findViewById(ViewIds.title_bar_container);
        titleBarHelper = new TitleBarHelper(titleBarContainer);
        titleBarHelper.setTitle(StringRes2.feedback);
        titleBarHelper.setOnClickListener(this);
        initImageContainer();
        initTypeList();
        submitButton.setOnClickListener(this);
        contactEdit.requestFocus();
        loadProblemTypes();
    }

    private void initTypeList() {
        // Two columns per row; the divider decoration draws the lines between cells.
        typeList.setLayoutManager(new GridLayoutManager(this, 2));
        WeDividerGridItemDecoration decoration = new WeDividerGridItemDecoration(this, ColorRes.gradient_gray,DimenRes.tiny);
        typeList.addItemDecoration(decoration);
        final FeedbackActivity self = this;
        typeAdapter = new FeedbackProblemTypeAdapter(this);
        // Taps go through onTypeSelected, which bounds-checks the position against problemTypes.
        typeAdapter.setOnItemClickListener((View view, int position) ->self.onTypeSelected(view,position));
        // The adapter keeps a copy of the list: loadProblemTypes hands it the loaded types again.
        typeAdapter.setData(problemTypes);
        typeList.setAdapter(typeAdapter);
    }

    private void onTypeSelected(View view,int position){
        // Ignores taps that arrive before the types load or that fall outside the list, so get
        // never throws.
        if(problemTypes==null||problemTypes.isEmpty()||position<0||position>=problemTypes.size()){
            return;
        }
        selectedType = problemTypes.get(position);
        refreshTypeSelection();
    }

    private void refreshTypeSelection() {
        // -1 is passed when nothing is selected, which resetForm relies on to clear the highlight.
        int type=-1;
        if(selectedType!=null){
            type=selectedType.getType();
        }
        // The selected type's getType value, not its list index, is what the adapter receives.
        typeAdapter.setSelectedPosition(type);
        typeAdapter.notifyDataSetChanged();
    }

    private void initImageContainer() {
        // Four cells share the screen width after 50dp of padding; for example, 1080px wide at
        // density 3 gives (1080 - 150) / 4, about 232px per cell.
        int itemSize = ((WeApplicationContext.getInstance().screenWidth - DensityUtil.dpToPx(50.0F)) / 4);
        final FeedbackActivity self=this;
        imageContainer = new AddImageContainer(imageContainerView, itemSize);
        imageContainer.setAddImageListener((View v)-> self.onAddImageClick(v));
        imageContainer.MAX = MAX_IMAGE_COUNT;
    }

    private void onAddImageClick(View view) {
        AppCommonUtils.hideKeyboardForActivity(this);
        // GIFs are refused for dialog picks; onOpen also refuses WebP for album picks.
        photoDialog.setDenyImageType(".gif");
        photoDialog.show();
    }


    /**
     * Only initView calls this; since results are appended with addAll, a second call would add
     * the same types again.
     */
    private void loadProblemTypes() {
        ApiRequest.RequestBuilder apiBuilder = new ApiRequest.RequestBuilder();
        apiBuilder.setApi("feed.back.type.list");
        apiBuilder.addParam("v","3.14");
        HttpClient.getInstance().request(apiBuilder, new ResponseCallback() {
            public void handleTypeList(JSONObject response,List<FeedbackProblemType> data) throws Exception{
                if(data!=null){
                    // A null list leaves problemTypes empty, but the selection is still refreshed
                    // below.
                    problemTypes.addAll(data);
                    typeAdapter.setData(problemTypes);
                }
                refreshTypeSelection();
            }
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The cast holds because setConvertReference below tells the client to convert the
                // payload to a List of FeedbackProblemType.
                handleTypeList(response,((List<FeedbackProblemType>)data));
            }

            @Override
            public void onFail(JSONObject response, int error_id, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        }.setConvertReference(new com.alibaba.fastjson.TypeReference<List<FeedbackProblemType>>() {
        }).useDependContext(true,this));
    }

    private List<FeedbackProblemType> problemTypes=new ArrayList<>();

    /**
     * params already hold contact, text, type and, when images were uploaded, imgUrls; every key
     * in multiKeys is registered on the builder with addMultiKey.
     */
    private void submitFeedback(final Map<String, String> params,List<String> multiKeys) {

        ApiRequest.RequestBuilder apiBuilder = new ApiRequest.RequestBuilder();
        apiBuilder.setApi("feed.back.add").setServer(AppConfig.ApiEndpoints.FEEDBACK_SERVER);
        apiBuilder.addParams(params);
        if(multiKeys!=null&&!multiKeys.isEmpty()){
            for(String key:multiKeys){
                apiBuilder.addMultiKey(key);
            }
        }

        HttpClient.getInstance().request(apiBuilder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                AppCommonUtils.showToastRes(StringRes2.feedback_success);
                // resetForm also re-enables the submit button, so only failure and success paths
                // unlock it.
                resetForm();
            }

            @Override
            public void onFail(JSONObject response, int error_id, String msg) throws Exception {
                hideSubmitting();
                // Error -10 shows a fixed message unless the message equals the one literal string
                // compared here, in which case the server text is shown as for every other error.
                if(error_id==-10&&!"木有找到网络".equals(msg)) {
                    AppCommonUtils.showToast("操作异常：请点击下方文字联系官方");
                }else
                    AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, this));
    }


    /**
     * Clears fields, selection and images so the user can send another report without reopening
     * the screen.
     */
    private void resetForm() {
        hideSubmitting();
        contactEdit.setText("");
        contentEdit.setText("");
        selectedType=null;
        refreshTypeSelection();
        if(imageContainer!=null){
            imageContainer.removeAllViews();
        }
        contactEdit.requestFocus();
    }

    private void hideSubmitting() {
        hideLoadingDialog();
        // Paired with showSubmitting; every failure path and resetForm call this so the button is
        // clickable again.
        submitButton.setClickable(true);
    }

    private void showSubmitting() {
        showLoadingDialog();
        submitButton.setClickable(false);
    }

    private String getContact() {
        return contactEdit.getText().toString().trim();
    }

    private String getContent() {
        return contentEdit.getText().toString().trim();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When HintView reports the touch outside both edits, the keyboard is hidden and true is
        // returned, so the event is not dispatched further.
        if (HintView.isTouchOutside(ev, getWindow(), contactEdit,contentEdit)
                ) {
            AppCommonUtils.hideKeyboardFromView(contactEdit);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private TitleBarHelper titleBarHelper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Matches the request code used in onOpen; the picked items are read from
                // ActivityResultStore under "photos_return".
                case 7302:  //获取到一批显示图片
                    LinkedList<AlbumActivity.ImageItem> mBitmapsSelected = (LinkedList<AlbumActivity.ImageItem>) ActivityResultStore.get("photos_return");
                    if(mBitmapsSelected!=null&&!mBitmapsSelected.isEmpty())
                    {
                        imageContainer.addImages(mBitmapsSelected);
                    }
                    photoDialog.dismiss();
                    break;
                case 7301:  //拍摄获取到图片
                    File cameraFile=photoDialog.getPhotoFile();
                    if(cameraFile==null){
                        // Returns before dismissing, so the dialog stays open after a missing
                        // file.
                        AppCommonUtils.showToast(getString(StringRes2.put_fault));
                        return;
                    }
                    AlbumActivity.ImageItem cameraItem=new AlbumActivity.ImageItem();
                    cameraItem.path=cameraFile.getAbsolutePath();
                    imageContainer.addImage(cameraItem);
                    photoDialog.dismiss();
                    break;
            }
        }
    }

    private void attemptSubmit(){
        // Content, contact and a type are all required; trimming means whitespace-only input
        // counts as empty.
        if(TextUtils.isEmpty(getContent())||TextUtils.isEmpty(getContact())||selectedType==null){
            AppCommonUtils.showToastRes(StringRes2.问题类型请填写完整);
            return;
        }
        // Disabling the button here keeps further taps from starting a second upload while this
        // one runs.
        showSubmitting();
        uploadImagesAndSubmit();
    }

    private void uploadImagesAndSubmit() {
        final List<String> multiKeys = new ArrayList<>();
        // Both keys are always registered, though imgUrls is only put into the map when images
        // were uploaded.
        multiKeys.add("imgUrls");
        multiKeys.add("text");
        final Map<String, String> map = new HashMap<>();
        map.put("contact", getContact());
        map.put("text", getContent());
        // attemptSubmit has already rejected a null selection, so the empty-string branch is not
        // reached from there.
        map.put("type",selectedType!=null?(""+selectedType.getType()):"");
        showLoadingDialog();
        // With no images the upload is skipped and the form is posted straight away.
        if (imageContainer.getImages().size() > 0) {
            String[] srcPaths = new String[imageContainer.getImages().size()];
            for (int i = 0; i < imageContainer.getImages().size(); i++) {
                srcPaths[i] = imageContainer.getImages().get(i).path;
            }
            QiNiuUploader.getInstance().upload(srcPaths, new QiNiuUploadCallback() {

                @Override
                public void uiThreadSuccess(QiNiuResponse result) {
                    // Stops when httpContextIsFinish returns true, so nothing is posted or shown
                    // after that point.
                    if (httpContextIsFinish())
                        return;
                    StringBuilder sb = new StringBuilder();
                    // URLs are joined in result order with commas, e.g. ["a","b","c"] becomes
                    // "a,b,c".
                    for (int i = 0; i < result.getSrcUrls().length; i++) {
                        if (i != 0) {
                            sb.append(",");
                        }
                        sb.append(result.getSrcUrls()[i]);
                    }
                    map.put("imgUrls", sb.toString());

                    submitFeedback(map, multiKeys);
                }

                @Override
                public void uiThreadProgress(String uploadid, double percent) {
                    // 若需刷新进度条状态，在此处写代码
                }

                @Override
                public void uiThreadFailure(int code, String errorMsg) {
                    if (httpContextIsFinish())
                        return;
                    AppCommonUtils.showToastRes(StringRes2.System_error);
                    // The button is unlocked again and the failure code and message go to
                    // SlsLogger.
                    hideSubmitting();
                    SlsLogger.getInstance().logError("report", "user manual feedback image upload fail:" + code + ":" + errorMsg);
                }

            }, "system.get.qiniu.upload.token", null, "-bbs");
        } else {
            submitFeedback(map,multiKeys);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.back_button_iv) {
            AppCommonUtils.hideKeyboardForActivity(this);
            ActivityStack.finish(this);
        } else if (id == ViewIds.submit_btn) {
            // Back hides the keyboard and finishes through ActivityStack; the submit button starts
            // validation.
            attemptSubmit();
        }
    }

    @Override
    public void onDestroy() {
        // Both helpers are released and nulled before super.onDestroy.
        if (imageContainer != null) {
            imageContainer.recycle();
            imageContainer = null;
        }
        if (photoDialog != null) {
            photoDialog.onDestroy();
            photoDialog = null;
        }
        imageContainerView = null;
        AppCommonUtils.hideKeyboardForActivity(this);

        super.onDestroy();
    }

    @Override
    public void onOpen() {
        Intent intent = new Intent(getApplicationContext(), AlbumActivity.class);
        // The album may return only as many images as are still free, e.g. 3 already added leaves
        // a limit of 6.
        intent.putExtra("limit", MAX_IMAGE_COUNT - imageContainer.getImages().size());
        final ArrayList<String> denyType = new ArrayList<String>();
        denyType.add(".gif");
        denyType.add(".webp");
        intent.putStringArrayListExtra("denyImgTypes", denyType);
        // The result comes back to onActivityResult under 7302.
        startActivityForResult(intent, 7302);
    }
}

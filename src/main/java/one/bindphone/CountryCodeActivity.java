/*
 * Lets the user pick a country calling code and returns it to the caller as an activity result.
 * init finds the views, builds the title bar, the search header and the adapter, then loads codes.
 * A cached list is shown as is. Otherwise codes are read on the IO pool, given a one-letter index
 * from the pinyin of the country name, sorted with "#" last, shown and cached. showCountryCodes is
 * where results reach the UI thread; it also feeds the side index, and touching the index scrolls
 * to the first row of that letter.
 */
package one.bindphone;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import app.chat.enums.BbsPrefKeys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.venus.ThreadPools;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.user.CountryCode;
import me.venus.base.util.CacheManager;
import me.venus.base.util.PhoneUtils;
import me.gardavo.venus.base.view.IndexView;
import me.gardavo.venus.base.view.SearchCountryCodeWindow;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.PinyinHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.adapter.CountryCodeAdapter;

/**
 * 地区选择的列表
 */
public class CountryCodeActivity extends BaseActivity {

    /**
     * Key under which finishWithCode puts the chosen CountryCode in the result intent.
     */
    public static final String EXTRA_COUNTRY_CODE = "INTENT_COUNTRY_CODE";

    TitleBarHelper titleBar;

    CountryCodeAdapter adapter;

    // 索引视图
    IndexView indexView;

    // 索引触摸的回调
    private IndexView.TouchCallback touchCallback = new IndexView.TouchCallback() {

        // i indexes the sections array the index view was given, which showCountryCodes sets to
        // the distinct exts of the list.
        @Override
        public void touch(String[] sections, int i) {
            scrollToExt(sections[i]);
        }
    };

    ListView listView;

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activityCountryCode;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        // Views are looked up first because initView and showCountryCodes use listView and
        // indexView. loadCountryCodes runs last because it needs the adapter that initView
        // creates.
        indexView = (IndexView) findViewById(ResourceIds.ViewIds.indexView);
        listView = findViewById(ResourceIds.ViewIds.listView);
        initTitleBar();
        initView();
        loadCountryCodes();
    }

    SearchCountryCodeWindow searchWindow;

    // 初始化视图
    private void initView() {
        // 初始化弹窗
        if (searchWindow == null) {
            searchWindow = new SearchCountryCodeWindow(this);
        }
        searchWindow.setOnClickSearchItemListener(new SearchCountryCodeWindow.OnClickSearchItemListener() {

            @Override
            public void onItemClick(View itemView, CountryCode code) {
                if (code == null) {
                    return;
                }
                finishWithCode(code);
            }
        });


        // The header row opens the search window anchored to itself. It is added before
        // setAdapter, which older platform versions require.
        View header = LayoutInflater.from(this).inflate(ResourceIds.LayoutIds.headerSearchCountryCode, null);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchWindow.showPopupWindow(v);
            }
        });
        // 添加头部用于来搜索
        listView.addHeaderView(header);
        adapter = new CountryCodeAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The id, not the position, is used as the data index, so the header row does not
                // shift it. A negative id, which the header row gets, is ignored, as are ids past
                // the end of the data.
                if (id < 0) {
                    return;
                }

                if (adapter.getData() == null || adapter.getData().isEmpty()) {
                    // 不合法
                    return;
                }

                if (id >= adapter.getData().size()) {
                    return;
                }
                CountryCode code = adapter.getData().get((int) id);
                if (code == null) {
                    return;
                }
                finishWithCode(code);
            }
        });
    }

    private void finishWithCode(CountryCode code) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_COUNTRY_CODE, code);
        // The result is set before onBack so it is in place when the activity closes.
        setResult(RESULT_OK, intent);
        onBack();
    }

    // 初始化标题
    private void initTitleBar() {
        titleBar = new TitleBarHelper(findViewById(ResourceIds.ViewIds.titleBar));
        titleBar.setOnBackClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        titleBar.setTitle(ResourceIds.Strings.countryCodeTitle);
    }


    private void loadCountryCodes() {
        // The cached list is shown without computing exts or sorting, because fetchCountryCodes
        // saves it only after both steps.
        List<CountryCode> list = readCachedCountryCodes();
        if (list == null || list.isEmpty()) {
            fetchCountryCodes();
            return;
        }

        showCountryCodes(list, getDistinctExts(list), null);
    }

    private List<CountryCode> readCachedCountryCodes() {
        return CacheManager.getInstance().getObject(BbsPrefKeys.localCountry.key, new TypeReference<List<CountryCode>>() {
        });
    }

    private void fetchCountryCodes() {
        ThreadPools.INSTANCE.getIoExecutor().submit(new Runnable() {
            @Override
            public void run() {
                // The task may start after the activity began closing. Returning here skips
                // loading and caching that no one would see.
                if (isFinishing()) {
                    // 已经关闭
                    return;
                }

                try {
                    List<CountryCode> localList = PhoneUtils.getCountryCodes(CountryCodeActivity.this);
                    String errorMessage = null;
                    if (localList == null || localList.isEmpty()) {
                        // Error text used only when no codes come back.
                        errorMessage = "\u6ca1\u6709\u83b7\u5f97\u6570\u636e~";
                    }

                    if (localList != null && !localList.isEmpty()) {// 转化为汉字为索引
                        PinyinHelper pinyinHelper = new PinyinHelper();
                        for (CountryCode code : localList) {
                            // Only the first character of the pinyin is kept, then uppercased, so
                            // each code falls under a one-letter section. "#" is passed to the
                            // helper as its second argument.
                            String ext = pinyinHelper.toPinyin(code.getCountry(), "#");
                            if (ext.length() > 1) {
                                ext = ext.substring(0, 1);
                            }
                            code.setExt(ext.toUpperCase());
                        }

                        // 进行排序操作
                        Collections.sort(localList, new Comparator() {
                            @Override
                            public int compare(Object o1, Object o2) {
                                CountryCode code1 = (CountryCode) o1;
                                CountryCode code2 = (CountryCode) o2;
                                // Codes compare by section only. Collections.sort is stable, so
                                // codes within one section keep the order PhoneUtils returned them
                                // in.
                                return getSectionKey(code1.getExt()).compareTo(getSectionKey(code2.getExt()));
                            }
                        });
                    }

                    showCountryCodes(localList, getDistinctExts(localList), errorMessage);
                    saveCountryCodes(localList);// 保存当前的国家码
                } catch (Exception e) {
                    // On any failure the list and index are left empty, the error is shown, and
                    // null is written to the cache.
                    showCountryCodes(null, null, "\u89e3\u6790\u6570\u636e\u5f02\u5e38");// 显示解析异常
                    saveCountryCodes(null);// 保存当前的国家码
                    e.printStackTrace();
                }
            }
        });
        // This runs on the calling thread right after submit. showCountryCodes posts to the UI
        // thread, so its hideLoadingDialog runs after this show.
        showLoadingDialog();// 显示加载框
    }

    // 保存当前的本地国家码到本地
    private void saveCountryCodes(List<CountryCode> list) {
        CacheManager.getInstance().putString(BbsPrefKeys.localCountry.key, JSON.toJSONString(list));// 序列化当前的列表
    }

    private void showCountryCodes(final List<CountryCode> list, final String[] distinctExts, final String emptyMessage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The background load can finish while the activity is closing; nothing is touched
                // then.
                if (isFinishing() || indexView == null) {
                    // 已关闭
                    return;
                }

                hideLoadingDialog();
                // A null exts array leaves the index view as it was.
                if (distinctExts != null) {
                    indexView.update(distinctExts, touchCallback);
                    indexView.setVisibility(View.VISIBLE);
                }

                // The adapter is updated even for a null or empty list, so old rows are cleared
                // before the empty view shows emptyMessage.
                adapter.setData(list);
                if (list == null || list.isEmpty()) {
                    showExtendView(emptyMessage);// 展示错误消息
                    return;
                }

                showContentView();// 展示主视图
            }
        });
    }

    private String[] getDistinctExts(List<CountryCode> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }

        // Keeps first-seen order, so a sorted list yields its sections in sort order. For example,
        // exts A, A, B, # give {A, B, #}.
        List<String> descList = new ArrayList<>();
        for (CountryCode code : list) {
            if (!descList.contains(code.getExt())) {
                descList.add(code.getExt());
            }
        }

        return descList.toArray(new String[descList.size()]);
    }


    // 滚动到指定的位置
    private void scrollToExt(String ext) {
        int index = -1;
        // Adapter positions do not count the header, so the match is offset before scrolling.
        for (int i = 0; i < adapter.getCount(); i++) {
            CountryCode c = adapter.getItem(i);
            if (TextUtils.equals(ext, c.getExt())) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            return;
        }

        // For example, one header and the first "B" at adapter index 5 give setSelection(6).
        listView.setSelection(index + listView.getHeaderViewsCount());
    }

    // 获取对应的key，#控制器的排序处于最大
    private String getSectionKey(String ext) {
        // "|" (char 124) is greater than "Z" (90) in compareTo, so the "#" section sorts last.
        // Other exts are returned unchanged.
        if (TextUtils.equals(ext, "#")) {
            return "|";// 这样可以让这个#控制器的排序处于最后面
        }
        return ext;
    }

}

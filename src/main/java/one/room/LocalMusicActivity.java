/*
 * Lets the user pick songs stored on the device and upload them to the current chat room's music
 * list. init finds the views, wires their listeners and calls setupViews. afterPermission then
 * shows the cached song list, or starts a LocalMusicHelper.queryMusic load when nothing is cached.
 * The scan button runs scanMusicFiles instead, which on Android 11 and later first needs all-files
 * access. LocalMusicLoader runs on the IO pool: it drops songs whose path is already in the room
 * list, tags and sorts the rest by index letter, caches them and passes them to updateMusicList on
 * the UI thread. Checked rows enable the upload button, and uploadSelectedMusic posts the checked
 * songs and closes the music screens on success.
 */
package one.room;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.chat.enums.BbsPrefKeys;

import ActivityManager2.ActivityStack;

import me.prilatec.lib.analyze.AnalyzeManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.MusicInfo;
import me.gardavo.venus.base.model.chat.RoomMusicInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.CacheManager;
import me.venus.base.util.PermissionUtil;
import me.gardavo.venus.base.view.ImageSpanAlignCenter;
import me.gardavo.venus.base.view.IndexView;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.venus.ThreadPools;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.adapter.room.TreeTagParser;
import me.venus.module.chat.helper.PinyinHelper;
import me.gardavo.venus.module.common.helper.LocalMusicHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.room.R;

public class LocalMusicActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static patch slot handed to every PatchProxy.proxy call of this class; each method returns
     * early with the patched result when proxy reports the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A single loader is reused by every scan; startMusicScan sets its external flag right before
     * submitting it, so run reads whichever source was set last.
     */
    private LocalMusicLoader musicLoader;
    TextView importButton;
    IndexView indexView;
    TextView scanButton;
    TitleBarHelper titleBar;
    ListView musicListView;
    CheckBox selectAllCheckBox;
    /**
     * Holds the shown MusicInfo rows and their check marks; row taps index its data by row id, and
     * scrollToExtension walks its items by position.
     */
    TreeTagParser musicAdapter;
    /**
     * Songs already in the room, replaced in refreshMusicList; isAlreadyAdded compares scanned
     * songs with it by path. It starts empty so that check returns false before the first refresh.
     */
    List<RoomMusicInfo> roomMusicList;
    /**
     * One dialog shared by the help, storage-permission, notice and add-success prompts; each
     * caller rewrites its content and buttons and shows it only if hidden, so a visible dialog
     * just gets new content.
     */
    WeAlertDialog alertDialog;
    /**
     * Playable sample rates in Hz; together with channelCounts these are the only formats
     * isUnsupportedFormat accepts, and both arrays go to checkAll so select-all gets the same
     * tables.
     */
    public static int[] sampleRates = {16000, 32000, 44100, 48000};
    /**
     * Accepted channel counts: mono or stereo.
     */
    public static int[] channelCounts = {1, 2};
    View selectAllArea;
    View uploadView;
    /**
     * Given to IndexView.update; touching an index entry passes the entry array and its position,
     * and the list jumps to the first song tagged with that entry.
     */
    private IndexView.TouchCallback indexTouchCallback = new IndexView.TouchCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void touch(String[] strArr, int index) {
            if (PatchProxy.proxy(new Object[]{strArr, new Integer(index)}, this, changeQuickRedirect, false, 114790, new Class[]{String[].class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            LocalMusicActivity.this.scrollToExtension(strArr[index]);
        }
    };

    /**
     * Starts with an empty room list and one loader; views are not available until init.
     */
    public LocalMusicActivity() {
        ArrayList arrayList = new ArrayList();
        this.roomMusicList = arrayList;
        this.musicLoader = new LocalMusicLoader();
    }

    /**
     * Import button: loads songs through queryMusic with no all-files access check.
     */
    void onImportClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 114754, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        checkPermissionAndScan(true);
    }

    /**
     * Scan button: loads songs through scanMusicFiles, guarded by the all-files access check on
     * Android 11 and later.
     */
    void onScanClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 114755, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        checkPermissionAndScan(false);
    }

    void onSelectAllClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 114756, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        toggleSelectAll(v);
    }

    void onUploadClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 114757, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        uploadSelectedMusic(v);
    }

    /**
     * BaseActivity calls this after its permission step; the list is first filled here, since init
     * only builds the views.
     */
    @Override
    public void afterPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114742, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.afterPermission();
        refreshMusicList();
    }

    /**
     * Returns true when the sample rate is not among sampleRates or the channel count is not among
     * channelCounts. For example, a 22050 Hz stereo file is rejected because 22050 is not one of
     * the four listed rates.
     */
    private boolean isUnsupportedFormat(MusicInfo musicInfo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{musicInfo}, this, changeQuickRedirect, false, 114743, new Class[]{MusicInfo.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return !LocalMusicHelper.contains(sampleRates, musicInfo.getSampleRate()) || !LocalMusicHelper.contains(channelCounts, musicInfo.getChannelCnt());
    }

    @Override
    public String[] permissionNeedRequest() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114741, new Class[0], String[].class);
        if (proxy.isSupported) {
            return (String[]) proxy.result;
        }
        return PermissionUtil.getRequiredPermissions();
    }

    /**
     * Relies on the views found in init being set first. It wires the help button, row taps, the
     * button icons and the select-all box, and leaves upload disabled until a row is checked.
     */
    private void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114740, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.titleBar = new TitleBarHelper(findViewById(R.id.title_bar));
        this.titleBar.attach(this);
        this.titleBar.setTitle(R.string.local_music);
        this.titleBar.rightText.setText(R.string.help);
        this.titleBar.setRightClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 114785, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The shared dialog is created lazily by whichever prompt needs it first.
                if (LocalMusicActivity.this.alertDialog == null) {
                    LocalMusicActivity.this.alertDialog = new WeAlertDialog(LocalMusicActivity.this.getContext(), false);
                }
                LocalMusicActivity.this.alertDialog.setContent(R.string.local_music_help_content);
                LocalMusicActivity localMusicActivity = LocalMusicActivity.this;
                localMusicActivity.alertDialog.setRightButton(localMusicActivity.getString(R.string.ok), new WeAlertDialog.WeDialogClick() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 114786, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        LocalMusicActivity.this.alertDialog.dismiss();
                    }
                });
                if (!LocalMusicActivity.this.alertDialog.isShowing()) {
                    LocalMusicActivity.this.alertDialog.show();
                }
            }
        });
        // The index stays hidden until a load supplies letters.
        this.indexView.setVisibility(View.GONE);
        // The adapter starts with no data; rows arrive later through updateMusicList.
        this.musicAdapter = new TreeTagParser(this, null);
        this.musicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MusicInfo musicInfo;
                // ListView reports -1 as the id of header and footer rows, so those taps are
                // ignored; any other id is used directly as the index into the adapter data.
                if (PatchProxy.proxy(new Object[]{adapterView, view, new Integer(i), new Long(l)}, this, changeQuickRedirect, false, 114787, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported || l < 0) {
                    return;
                }
                musicInfo = LocalMusicActivity.this.musicAdapter.getData().get((int) l);
                File file2 = null;
                // A song whose path is empty or no longer names an existing regular file cannot be
                // checked; the toast asks the user to scan again.
                if (!TextUtils.isEmpty(musicInfo.getPath())) {
                    file2 = new File(musicInfo.getPath());
                }
                if (file2 == null || !file2.exists() || !file2.isFile()) {
                    AppCommonUtils.showToast("本地找不到该歌曲，请重新扫描本地歌曲");
                } else if (LocalMusicActivity.this.isUnsupportedFormat(musicInfo)) {
                    AppCommonUtils.showToast("该歌曲采样频率或声道特殊，暂不支持播放");
                } else {
                    // Flips only this song, redraws only its row, and enables upload exactly when
                    // at least one song is checked.
                    musicInfo.setChecked(!musicInfo.isChecked());
                    LocalMusicActivity.this.refreshItem((int) l);
                    if (LocalMusicActivity.this.musicAdapter.hasChecked()) {
                        LocalMusicActivity.this.uploadView.setEnabled(true);
                    } else {
                        LocalMusicActivity.this.uploadView.setEnabled(false);
                    }
                }
            }
        });
        this.musicListView.setAdapter(this.musicAdapter);
        // Each button label is two spaces plus its text, with the icon drawn over the first space.
        ImageSpanAlignCenter imageSpanAlignCenter = new ImageSpanAlignCenter(this, R.drawable.ic_import_music);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) "  ").append((CharSequence) getString(R.string.import_music));
        // The space at index 0 is covered by the icon; the second space separates icon and text.
        // Text inserted at either edge is not part of the span.
        spannableStringBuilder.setSpan(imageSpanAlignCenter, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.importButton.setText(spannableStringBuilder);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append((CharSequence) "  ").append((CharSequence) getString(R.string.scan_music));
        ImageSpanAlignCenter imp = new ImageSpanAlignCenter(this, R.drawable.ic_scan_music);
        sb.setSpan(imp, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.scanButton.setText(sb);
        this.uploadView.setEnabled(false);
        // Fires on every change of the checked state, including the setChecked calls in
        // updateMusicList and toggleSelectAll, so those calls also check or clear rows through
        // here.
        this.selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 114788, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (isChecked) {
                    LocalMusicActivity.this.musicAdapter.checkAll(true, LocalMusicActivity.sampleRates, LocalMusicActivity.channelCounts);
                } else {
                    LocalMusicActivity.this.musicAdapter.uncheckAll(false);
                }
                LocalMusicActivity.this.musicAdapter.notifyDataSetChanged();
                if (LocalMusicActivity.this.musicAdapter.hasChecked()) {
                    LocalMusicActivity.this.uploadView.setEnabled(true);
                } else {
                    LocalMusicActivity.this.uploadView.setEnabled(false);
                }
            }
        });
    }

    /**
     * Finds the first row whose index tag equals the touched entry and scrolls to it. Because the
     * list is sorted by tag, that row starts its group. For example, with tags A, A, B, B,
     * touching B selects row 2. If no row has the tag, the list does not move.
     */
    private void scrollToExtension(String str) {
        Object[] args = new Object[1];
        int i = 0;
        args[0] = str;
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 114752, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        while (true) {
            if (i >= this.musicAdapter.getCount()) {
                i = -1;
                break;
            }
            if (TextUtils.equals(str, this.musicAdapter.getItem(i).getExt())) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        this.musicListView.setSelection(i);
    }

    /**
     * Redraws one row after its check mark changes, without rebuilding the whole list when
     * possible.
     */
    public void refreshItem(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 114761, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With no header views, list and adapter positions agree, so only the on-screen child for
        // position i is rebound. For example, with rows 10 to 15 visible and i = 12, child 2 is
        // rebound. If i is off screen nothing is redrawn; with headers the whole adapter is
        // refreshed instead.
        if (this.musicListView.getHeaderViewsCount() <= 0) {
            // Rebind only the visible row for the given position
            int first = this.musicListView.getFirstVisiblePosition() - this.musicListView.getHeaderViewsCount();
            int last = this.musicListView.getLastVisiblePosition() - this.musicListView.getHeaderViewsCount();
            for (int i2 = first; i2 <= last; i2++) {
                if (i2 == i) {
                    this.musicAdapter.getView(i2, this.musicListView.getChildAt(i2 - first), this.musicListView);
                    return;
                }
            }
            return;
        }
        this.musicAdapter.notifyDataSetChanged();
    }

    /**
     * true means the import path, which loads at once. false means the file-scan path, which on
     * Android 11 (API 30) and later first needs all-files access and otherwise shows a dialog
     * leading to settings.
     */
    private void checkPermissionAndScan(boolean external) {
        if (PatchProxy.proxy(new Object[]{new Byte(external ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 114746, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (external) {
            startMusicScan(true);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                startMusicScan(false);
            } else {
                showManageStoragePermissionDialog();
            }
        } else {
            startMusicScan(false);
        }
    }

    /**
     * Reuses the shared dialog, with cancel to dismiss it and a second button that opens the
     * all-files access settings page.
     */
    private void showManageStoragePermissionDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114747, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.alertDialog == null) {
            this.alertDialog = new WeAlertDialog(getContext(), false);
        }
        this.alertDialog.setContent(R.string.manage_storage_tip);
        this.alertDialog.setLeftButton(getString(R.string.cancel), view -> dismissAlert(view));
        this.alertDialog.setRightButton(getString(R.string.go_settings), view -> openFileAccessSettings(view));
        if (!this.alertDialog.isShowing()) {
            this.alertDialog.show();
        }
    }

    private void dismissAlert(View it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 114767, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.alertDialog.dismiss();
    }

    private void openFileAccessSettings(View it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 114766, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the system page for all-files access.
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        // NEW_TASK lets the settings page start outside this activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        this.alertDialog.dismiss();
    }

    /**
     * Background job submitted to the IO executor. It loads songs from the source chosen by
     * external, filters and sorts them, then pushes the result to the UI and the cache.
     */
    public class LocalMusicLoader implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * true uses queryMusic and false uses scanMusicFiles; startMusicScan sets it before each
         * run.
         */
        boolean external = true;

        private LocalMusicLoader() {}

        @Override
        public void run() {
            // Skips the whole load if the screen is already closing.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114791, new Class[0], Void.TYPE).isSupported || LocalMusicActivity.this.isFinishing()) {
                return;
            }
            try {
                List<MusicInfo> list = null;
                String remindText = null;
                if (this.external) {
                    list = LocalMusicHelper.queryMusic(LocalMusicActivity.this);
                } else {
                    list = LocalMusicHelper.scanMusicFiles(LocalMusicActivity.this);
                }
                // A null or empty result shows the "no local songs" text in place of the list.
                if (list == null || list.isEmpty()) {
                    remindText = "本地还没有歌曲哦~";
                }
                // Removes songs whose path is already in roomMusicList. If every song is removed,
                // a different hint text is used.
                if (list != null && !list.isEmpty()) {
                    Iterator<MusicInfo> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (LocalMusicActivity.this.isAlreadyAdded(iterator.next())) {
                            iterator.remove();
                        }
                    }
                    if (list.isEmpty()) {
                        remindText = "本地已经没有未添加的音乐了~";
                    }
                    // Index letter of each song is the first character of its converted name
                    PinyinHelper converter = new PinyinHelper();
                    Iterator<MusicInfo> it = list.iterator();
                    while (it.hasNext()) {
                        MusicInfo musicInfo = it.next();
                        String tagStr = converter.toPinyin(musicInfo.getMusicName(), "#");
                        // Only the first character of the converted name is kept. For example, a
                        // converted name "abc" becomes tag "A" after upper-casing.
                        if (tagStr.length() > 1) {
                            tagStr = tagStr.substring(0, 1);
                        }
                        musicInfo.setExt(tagStr.toUpperCase());
                    }
                    // Collections.sort is stable, so songs with the same tag keep the order the
                    // source returned them in.
                    Collections.sort(list, new Comparator<MusicInfo>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public int compareExt(MusicInfo musicInfo, MusicInfo musicInfo2) {
                            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{musicInfo, musicInfo2}, this, changeQuickRedirect, false, 114792, new Class[]{MusicInfo.class, MusicInfo.class}, Integer.TYPE);
                            if (proxy.isSupported) {
                                return ((Integer) proxy.result).intValue();
                            }
                            // Compares tags as strings after mapping "#" to "|". For example, "A"
                            // (65) against "|" (124) gives a negative result, so "A" sorts first.
                            return LocalMusicActivity.this.normalizeExtKey(musicInfo.getExt()).compareTo(LocalMusicActivity.this.normalizeExtKey(musicInfo2.getExt()));
                        }

                        @Override
                        public int compare(MusicInfo musicInfo, MusicInfo musicInfo2) {
                            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{musicInfo, musicInfo2}, this, changeQuickRedirect, false, 114793, new Class[]{Object.class, Object.class}, Integer.TYPE);
                            if (proxy.isSupported) {
                                return ((Integer) proxy.result).intValue();
                            }
                            return compareExt(musicInfo, musicInfo2);
                        }
                    });
                }
                // The filtered, sorted list is shown and also cached, so later opens skip the scan
                // and no longer include songs that were already in the room at scan time.
                LocalMusicActivity.this.updateMusicList(list, LocalMusicActivity.this.collectExtensions(list), remindText);
                LocalMusicActivity.this.saveLocalMusic(list);
            } catch (Exception e) {
                LocalMusicActivity.this.updateMusicList(null, null, "解析数据异常");
                LocalMusicActivity.this.saveLocalMusic(null);
                AnalyzeManager.getInstance().recordAnalysis("error", "music", "music parse err:" + e.getMessage(), 1);
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the server message in the shared dialog with a single OK button that dismisses it.
     */
    private void showNotice(String alert) {
        if (PatchProxy.proxy(new Object[]{alert}, this, changeQuickRedirect, false, 114764, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.alertDialog == null) {
            this.alertDialog = new WeAlertDialog(this, false);
        }
        this.alertDialog.setContent(alert);
        this.alertDialog.setRightButton(getString(R.string.ok), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 114780, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                LocalMusicActivity.this.alertDialog.dismiss();
            }
        });
        if (!this.alertDialog.isShowing()) {
            this.alertDialog.show();
        }
    }

    /**
     * Same as showNotice, but the message is prefixed with a success line and a blank line.
     */
    private void showAddSuccess(String alert) {
        if (PatchProxy.proxy(new Object[]{alert}, this, changeQuickRedirect, false, 114765, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.alertDialog == null) {
            this.alertDialog = new WeAlertDialog(this, false);
        }
        this.alertDialog.setContent("添加成功\n\n" + alert);
        this.alertDialog.setRightButton(getString(R.string.ok), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 114781, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                LocalMusicActivity.this.alertDialog.dismiss();
            }
        });
        if (!this.alertDialog.isShowing()) {
            this.alertDialog.show();
        }
    }

    /**
     * Matches by exact path string; TextUtils.equals treats two null paths as equal, so a song
     * with no path matches a room entry with no path.
     */
    private boolean isAlreadyAdded(MusicInfo item) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 114751, new Class[]{MusicInfo.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (this.roomMusicList == null || this.roomMusicList.isEmpty()) {
            return false;
        }
        String path = item.getPath();
        for (RoomMusicInfo info : this.roomMusicList) {
            if (TextUtils.equals(path, info.path)) {
                return true;
            }
        }
        return false;
    }

    // Maps "#" to "|" so that songs without a letter index sort after A-Z
    private String normalizeExtKey(String raw) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{raw}, this, changeQuickRedirect, false, 114750, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (TextUtils.equals(raw, "#")) {
            return "|";
        }
        return raw;
    }

    /**
     * Collects distinct tags in list order, which after the sort is the index order. For example,
     * tags A, A, B, # give {A, B, #}. Returns null for a null or empty list, so updateMusicList
     * leaves the index as it was.
     */
    private String[] collectExtensions(List<MusicInfo> items) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 114749, new Class[]{List.class}, String[].class);
        if (proxy.isSupported) {
            return (String[]) proxy.result;
        }
        if (items == null || items.isEmpty()) {
            return null;
        }
        List<String> collected = new ArrayList<>();
        for (MusicInfo info : items) {
            if (!collected.contains(info.getExt())) {
                collected.add(info.getExt());
            }
        }
        return collected.toArray(new String[collected.size()]);
    }

    /**
     * Safe to call from the loader thread because the work is posted to the UI thread. Returns
     * before touching views if the activity is finishing or indexView is not yet bound.
     */
    private void updateMusicList(List<MusicInfo> musicList, String[] extensions, String remindText) {
        if (PatchProxy.proxy(new Object[]{musicList, extensions, remindText}, this, changeQuickRedirect, false, 114744, new Class[]{List.class, String[].class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114789, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (!LocalMusicActivity.this.isFinishing() && LocalMusicActivity.this.indexView != null) {
                    LocalMusicActivity.this.hideLoadingDialog();
                    // Resetting select-all to unchecked runs the checkbox listener, which clears
                    // marks on the old rows before the new data is set.
                    LocalMusicActivity.this.selectAllCheckBox.setChecked(false);
                    if (extensions != null) {
                        LocalMusicActivity.this.indexView.update(extensions, LocalMusicActivity.this.indexTouchCallback);
                        LocalMusicActivity.this.indexView.setVisibility(View.VISIBLE);
                    }
                    // A null or empty list shows the extend view with remindText; note that
                    // refreshMusicList passes null text.
                    LocalMusicActivity.this.musicAdapter.setData(musicList);
                    if (musicList != null && !musicList.isEmpty()) {
                        LocalMusicActivity.this.showContentView();
                    } else {
                        LocalMusicActivity.this.showExtendView(remindText);
                    }
                }
            }
        });
    }

    /**
     * Prefers the cached list, filtered again against the current room list because songs may have
     * been added since it was cached. Only when no usable cache exists does it start an import
     * load.
     */
    private void refreshMusicList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114745, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Takes the room's current songs from RoomMusicListActivity so already-added songs can be
        // hidden.
        this.roomMusicList = RoomMusicListActivity.companion.getMusicList();
        List<MusicInfo> list = loadSavedMusic();
        if (list != null && !list.isEmpty()) {
            Iterator<MusicInfo> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (isAlreadyAdded(iterator.next())) {
                    iterator.remove();
                }
            }
            updateMusicList(list, collectExtensions(list), null);
            return;
        }
        checkPermissionAndScan(true);
    }

    /**
     * Submits the loader to the IO pool and then shows the loading dialog; updateMusicList hides
     * it when results arrive.
     */
    private void startMusicScan(boolean external) {
        if (PatchProxy.proxy(new Object[]{new Byte(external ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 114748, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.musicLoader.external = external;
        ThreadPools.getIoExecutor().submit(this.musicLoader);
        showLoadingDialog();
    }

    /**
     * Reads the cached list under BbsPrefKeys.localMusic as a List of MusicInfo via a fastjson
     * TypeReference.
     */
    private List<MusicInfo> loadSavedMusic() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114759, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        CacheManager cacheManager = CacheManager.getInstance();
        List<MusicInfo> value = cacheManager.get(BbsPrefKeys.localMusic.key, new TypeReference<List<MusicInfo>>() {
        });
        return value;
    }

    /**
     * Stores the list as JSON, or an empty string when the list is null or empty, under the same
     * key loadSavedMusic reads.
     */
    private void saveLocalMusic(List<MusicInfo> saveLocal) {
        if (PatchProxy.proxy(new Object[]{saveLocal}, this, changeQuickRedirect, false, 114758, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (saveLocal != null && !saveLocal.isEmpty()) {
            sb.append(JSON.toJSONString(saveLocal));
        }
        CacheManager cacheManager = CacheManager.getInstance();
        String value = sb.toString();
        cacheManager.put(BbsPrefKeys.localMusic.key, value);
    }

    /**
     * Flips the select-all box from its current state. setChecked also runs the listener from
     * setupViews, which applies the same selection before this method applies it again and updates
     * the upload button.
     */
    private void toggleSelectAll(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 114762, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean selected = !this.selectAllCheckBox.isChecked();
        this.selectAllCheckBox.setChecked(selected);
        if (selected) {
            this.musicAdapter.checkAll(true, sampleRates, channelCounts);
        } else {
            this.musicAdapter.uncheckAll(false);
        }
        this.musicAdapter.notifyDataSetChanged();
        if (this.musicAdapter.hasChecked()) {
            this.uploadView.setEnabled(true);
        } else {
            this.uploadView.setEnabled(false);
        }
    }

    /**
     * Does nothing when no song is checked. Otherwise it joins the checked songs' params and posts
     * them for the current room; the response decides whether the screens close or a dialog or
     * toast is shown.
     */
    private void uploadSelectedMusic(View v) {
        String roomId;
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 114763, new Class[]{View.class}, Void.TYPE).isSupported || !this.musicAdapter.hasChecked()) {
            return;
        }
        List<MusicInfo> selectedList = this.musicAdapter.getCheckedList();
        if (selectedList == null || selectedList.isEmpty()) {
            return;
        }
        // Uses the current room, falling back to the cached room; if neither yields an id, a toast
        // says the room was left and nothing is sent.
        if (WeApplicationContext.getInstance().roomManager.getCurrentRoom() != null) {
            roomId = WeApplicationContext.getInstance().roomManager.getCurrentRoom().getRoomId();
        } else if (WeApplicationContext.getInstance().roomManager.cachedRoom != null) {
            roomId = WeApplicationContext.getInstance().roomManager.cachedRoom.getRoomId();
        } else {
            roomId = null;
        }
        if (TextUtils.isEmpty(roomId)) {
            AppCommonUtils.showToast("房间已退出，请重新进入");
            return;
        }
        // Selected songs are joined with "@@@"
        StringBuilder sb = new StringBuilder();
        // The separator goes between entries only. For example, songs a, b and c give "a@@@b@@@c".
        int len = selectedList.size();
        for (int i = 0; i < len; i++) {
            MusicInfo sel = selectedList.get(i);
            if (i == len - 1) {
                sb.append(sel.toParams());
            } else {
                sb.append(sel.toParams()).append("@@@");
            }
        }
        // Calls chatroom.music.upload on the chatroom host with the room id, the joined music_info
        // string and v=2.0.
        HttpParams.Builder params = new HttpParams.Builder();
        params.method("chatroom.music.upload").host(AppConfig.ApiEndpoints.chatroomHost);
        params.param("room_id", roomId).param("music_info", sb.toString()).param("v", "2.0");
        HttpClient.getInstance().post(params, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject originResult, int error, String errmsg) throws Exception {
                if (PatchProxy.proxy(new Object[]{originResult, new Integer(error), errmsg}, this, changeQuickRedirect, false, 114779, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Code 1315 shows the message and closes both this screen and RoomMusicActivity.
                // Code 1337 shows the message as an add-success dialog, 1338 as a plain notice,
                // and any other code only as a toast.
                if (error == 1315) {
                    AppCommonUtils.showToast(errmsg);
                    ActivityStack.Companion.finishByClass(RoomMusicActivity.class);
                    ActivityStack.Companion.finish(LocalMusicActivity.this);
                } else if (error == 1337) {
                    LocalMusicActivity.this.showAddSuccess(errmsg);
                } else if (error == 1338) {
                    LocalMusicActivity.this.showNotice(errmsg);
                } else {
                    AppCommonUtils.showToast(errmsg);
                }
            }

            // On success both this screen and RoomMusicActivity are closed after a success toast.
            @Override
            public void onSuccess(JSONObject result, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{result, data}, this, changeQuickRedirect, false, 114778, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(LocalMusicActivity.this.getString(R.string.upload_success));
                ActivityStack.Companion.finishByClass(RoomMusicActivity.class);
                ActivityStack.Companion.finish(LocalMusicActivity.this);
            }
        }.useDependContext(true, this).useLoading(true));
    }

    /**
     * Dismisses a visible dialog before the activity is torn down, since a dialog left showing on
     * a destroyed activity leaks its window.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114760, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WeAlertDialog weAlertDialog = this.alertDialog;
        if (weAlertDialog != null && weAlertDialog.isShowing()) {
            this.alertDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_music;
    }

    /**
     * Finds the views and routes their clicks to the on*Click methods. setupViews runs last
     * because it uses indexView, musicListView, the two buttons, selectAllCheckBox and uploadView
     * found here.
     */
    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114739, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.indexView = (IndexView) findViewById(R.id.index_view);
        this.musicListView = (ListView) findViewById(R.id.music_list);
        this.importButton = (TextView) findViewById(R.id.import_button);
        this.importButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 114777, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                LocalMusicActivity.this.onImportClick(view);
            }
        });
        this.scanButton = (TextView) findViewById(R.id.scan_button);
        this.scanButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 114782, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                LocalMusicActivity.this.onScanClick(view);
            }
        });
        this.selectAllCheckBox = (CheckBox) findViewById(R.id.select_all_check);
        this.uploadView = findViewById(R.id.upload_button);
        this.uploadView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 114783, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                LocalMusicActivity.this.onUploadClick(view);
            }
        });
        this.selectAllArea = findViewById(R.id.select_all_area);
        this.selectAllArea.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 114784, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                LocalMusicActivity.this.onSelectAllClick(view);
            }
        });
        setupViews();
    }

    /**
     * Only the back id calls onBack; clicks from any other view do nothing here.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 114753, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == R.id.back) {
            onBack();
        }
    }
}

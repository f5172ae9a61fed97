/*
 * Contract for a voice call. View2, a BasePresenter, toggles mic and speaker, handles the Intent,
 * reports connect and end, checks whether a call is active, closes the call, and follows the host
 * lifecycle from start to destroy. Presenter, a BaseView over View2, shows the caller name,
 * members and per-member state, call status text, controls and errors, and gives the context and
 * intent.
 */
package app.chat.contract;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import me.gardavo.venus.base.view.pagedgridview.VoiceCallMemberInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * 语音通话模块契约类
 */
public class VoiceCallContract {

    public interface View2 extends BasePresenter {

        void setMicMuted(boolean isMuted);

        void onCallConnected();

        boolean isCallActive();

        void handleIntent(Intent intent);

        void onCallEnded();

        /**
         * The annotation compiles only if onDestroy is already declared by BasePresenter or one of
         * its supertypes; the other lifecycle methods below carry no annotation.
         */
        @Override
        void onDestroy();

        void onPause();

        void onResume();

        void onStart();

        void onStop();

        void closeCall();

        void setSpeakerOn(boolean isSpeakerOn);
    }

    public interface Presenter extends BaseView<View2> {

        void showCallerName(String callerName);

        void showMembers(boolean enabled, List<VoiceCallMemberInfo> members);

        void startCall();

        void setCallStatus(String s);

        boolean isMicEnabled();

        /**
         * Updates the controls for two flags at once: whether a call is in progress and whether a
         * dice shake is running.
         */
        void updateControls(boolean isCalling, boolean isDiceShaking);

        void showMemberState(int memberId, String status, boolean speaking);

        void showError(String message);

        Context getContext();

        Intent getIntent();
    }

}

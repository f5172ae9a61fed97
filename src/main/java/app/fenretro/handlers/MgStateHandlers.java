/*
 * Acknowledges game-state callbacks. Every method that receives a state handle passes it to
 * ISudFSMStateHandleUtils.handleSuccess and returns, while onIndexedEvent and onStringEvent take
 * no handle and have empty bodies. The listener argument, any player id string and the typed state
 * payload are accepted but never read, so the reply for a state does not vary with its content.
 * The class keeps no fields, so handlers share no state and may be called in any order or
 * repeatedly, each call giving the same acknowledgement.
 */
package app.fenretro.handlers;

import tech.sud.mgp.SudMGPWrapper.decorator.SudFSMMGListener;
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState;
import tech.sud.mgp.SudMGPWrapper.utils.ISudFSMStateHandleUtils;
import tech.sud.mgp.core.ISudFSMStateHandle;

/**
 * Has only static methods and no fields, so callers use the handlers through the class name and
 * nothing here depends on an instance.
 */
public final class MgStateHandlers {

    /**
     * Button-click states are answered with success whatever the click payload holds, so a
     * repeated click is acknowledged exactly like the first.
     */
    public static void onShareClick(SudFSMMGListener l, ISudFSMStateHandle h,
                                     SudMGPMGState.MGCommonSelfClickShareBtn s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onJoinClick(SudFSMMGListener l, ISudFSMStateHandle h,
                                    SudMGPMGState.MGCommonSelfClickJoinBtn s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    /**
     * Even this response-type state is only answered with success through the handle; nothing from
     * s is read or forwarded to l.
     */
    public static void onSelfXResp(SudFSMMGListener l, ISudFSMStateHandle h,
                                    SudMGPMGState.MGCommonAPPCommonSelfXResp s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    /**
     * Takes no handle, so there is nothing to answer; the three int arguments are ignored and the
     * call has no effect.
     */
    public static void onIndexedEvent(SudFSMMGListener l, int t, int u, int first) {
    }

    public static void onGameSound(SudFSMMGListener l, ISudFSMStateHandle h,
                                    SudMGPMGState.MGCommonGameSound s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }
    /**
     * Also takes no handle and does nothing; the string is discarded whether it is null, empty or
     * not.
     */
    public static void onStringEvent(SudFSMMGListener l, String s) {
    }


    public static void onGameState(SudFSMMGListener l, ISudFSMStateHandle h,
                                    SudMGPMGState.MGCommonGameState s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onAddAiPlayers(SudFSMMGListener l, ISudFSMStateHandle h,
                                       SudMGPMGState.MGCommonGameAddAIPlayers s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    /**
     * Player-scoped states add the string p ahead of the payload; the acknowledgement does not
     * depend on which player it names, and p is not checked for null or emptiness.
     */
    public static void onSelfTurnStatus(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                         SudMGPMGState.MGCommonSelfTurnStatus s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onGameAsr(SudFSMMGListener l, ISudFSMStateHandle h,
                                  SudMGPMGState.MGCommonGameASR s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onDiscoActionEnd(SudFSMMGListener l, ISudFSMStateHandle h,
                                         SudMGPMGState.MGCommonGameDiscoActionEnd s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onSelecting(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                    SudMGPMGState.MGDGSelecting s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onPlayerIn(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                   SudMGPMGState.MGCommonPlayerIn s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onErrorAnswer(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                      SudMGPMGState.MGDGErroranswer s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    /**
     * No seat mapping is kept in this class, so a seat change updates nothing before the handle is
     * acknowledged.
     */
    public static void onPlayerChangeSeat(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                           SudMGPMGState.MGCommonPlayerChangeSeat s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onKeyWordToHit(SudFSMMGListener l, ISudFSMStateHandle h,
                                       SudMGPMGState.MGCommonKeyWordToHit s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onTotalScore(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                     SudMGPMGState.MGDGTotalscore s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onPublicMessage(SudFSMMGListener l, ISudFSMStateHandle h,
                                        SudMGPMGState.MGCommonPublicMessage s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onGameSoundList(SudFSMMGListener l, ISudFSMStateHandle h,
                                        SudMGPMGState.MGCommonGameSoundList s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onSelfDieStatus(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                        SudMGPMGState.MGCommonSelfDieStatus s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onNetworkState(SudFSMMGListener l, ISudFSMStateHandle h,
                                       SudMGPMGState.MGCommonGameNetworkState s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    /**
     * The countdown payload is not read, so no timer is started or updated here; answering the
     * handle is the whole effect.
     */
    public static void onCountdownTime(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                        SudMGPMGState.MGCommonGameCountdownTime s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onSettleAgainClick(SudFSMMGListener l, ISudFSMStateHandle h,
                                           SudMGPMGState.MGCommonSelfClickGameSettleAgainBtn s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onSettleCloseClick(SudFSMMGListener l, ISudFSMStateHandle h,
                                           SudMGPMGState.MGCommonSelfClickGameSettleCloseBtn s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onDiscoAction(SudFSMMGListener l, ISudFSMStateHandle h,
                                      SudMGPMGState.MGCommonGameDiscoAction s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    /**
     * The painting state for player p is not rendered or recorded here; the handle is acknowledged
     * and nothing else happens.
     */
    public static void onPainting(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                   SudMGPMGState.MGDGPainting s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onPlayerIconClick(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                          SudMGPMGState.MGCommonSelfClickGamePlayerIcon s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    /**
     * Sound, music, microphone and headphone states, here and in the nearby handlers, are only
     * acknowledged; this code changes no audio setting.
     */
    public static void onGameSoundState(SudFSMMGListener l, ISudFSMStateHandle h,
                                         SudMGPMGState.MGCommonGameSoundState s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onPlayerCaptain(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                        SudMGPMGState.MGCommonPlayerCaptain s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onCancelReadyClick(SudFSMMGListener l, ISudFSMStateHandle h,
                                           SudMGPMGState.MGCommonSelfClickCancelReadyBtn s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    /**
     * Ready, join, start and cancel states and clicks change no readiness bookkeeping, since the
     * class keeps none; each is acknowledged on arrival.
     */
    public static void onPlayerReady(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                      SudMGPMGState.MGCommonPlayerReady s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onStartClick(SudFSMMGListener l, ISudFSMStateHandle h,
                                     SudMGPMGState.MGCommonSelfClickStartBtn s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onCancelJoinClick(SudFSMMGListener l, ISudFSMStateHandle h,
                                          SudMGPMGState.MGCommonSelfClickCancelJoinBtn s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onBgMusicState(SudFSMMGListener l, ISudFSMStateHandle h,
                                       SudMGPMGState.MGCommonGameBgMusicState s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onSelfSelectStatus(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                           SudMGPMGState.MGCommonSelfSelectStatus s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    /**
     * Settlement results in s are not stored or passed on; the state is acknowledged like any
     * other.
     */
    public static void onGameSettle(SudFSMMGListener l, ISudFSMStateHandle h,
                                     SudMGPMGState.MGCommonGameSettle s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onReadyClick(SudFSMMGListener l, ISudFSMStateHandle h,
                                     SudMGPMGState.MGCommonSelfClickReadyBtn s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onHeadphone(SudFSMMGListener l, ISudFSMStateHandle h,
                                    SudMGPMGState.MGCommonSelfHeadphone s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onPlayerPlaying(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                        SudMGPMGState.MGCommonPlayerPlaying s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onPlayerOnline(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                       SudMGPMGState.MGCommonPlayerOnline s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    public static void onMicrophone(SudFSMMGListener l, ISudFSMStateHandle h,
                                     SudMGPMGState.MGCommonSelfMicrophone s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }

    /**
     * As with every other handle-taking method, neither the score payload s nor the player id p
     * changes what is sent back through h.
     */
    public static void onScore(SudFSMMGListener l, ISudFSMStateHandle h, String p,
                                SudMGPMGState.MGDGScore s) {
        ISudFSMStateHandleUtils.handleSuccess(h);
    }
}

// Stand-in for the Sud mini-game SDK wrapper: the game states a game reports to the app, with the fields the app
// reads (no game runs here, so none is reported).
package tech.sud.mgp.SudMGPWrapper.state;

import java.util.List;

/**
 * Declares one plain class per game state, each with public fields only. Most of these classes are
 * empty here and the rest hold only a few fields, unlike the Sud wrapper, whose state classes
 * carry the full set of fields in each state's message.
 */
public class SudMGPMGState {
    public static class MGCommonAPPCommonSelfXResp {
    }

    public static class MGCommonGameASR {
    }

    public static class MGCommonGameAddAIPlayers {
    }

    public static class MGCommonGameBgMusicState {
    }

    public static class MGCommonGameCountdownTime {
    }

    public static class MGCommonGameDiscoAction {
    }

    public static class MGCommonGameDiscoActionEnd {
    }

    public static class MGCommonGameNetworkState {
    }

    public static class MGCommonGameSettle {
    }

    public static class MGCommonGameSound {
    }

    public static class MGCommonGameSoundList {
    }

    public static class MGCommonGameSoundState {
    }

    public static class MGCommonGameState {
        public int gameState;
    }

    public static class MGCommonKeyWordToHit {
    }

    public static class MGCommonPlayerCaptain {
        public boolean isCaptain;
    }

    public static class MGCommonPlayerChangeSeat {
        public int preSeatIndex;
        public int currentSeatIndex;
    }

    public static class MGCommonPlayerIn {
        public boolean isIn;
    }

    public static class MGCommonPlayerOnline {
    }

    public static class MGCommonPlayerPlaying {
    }

    public static class MGCommonPlayerReady {
        public boolean isReady;
    }

    public static class MGCommonPublicMessage {
        public List<MGCommonPublicMessageMsg> msg;
    }

    public static class MGCommonSelfClickCancelJoinBtn {
    }

    public static class MGCommonSelfClickCancelReadyBtn {
    }

    public static class MGCommonSelfClickGamePlayerIcon {
        public String uid;
    }

    public static class MGCommonSelfClickGameSettleAgainBtn {
    }

    public static class MGCommonSelfClickGameSettleCloseBtn {
    }

    public static class MGCommonSelfClickJoinBtn {
        public int seatIndex;
    }

    public static class MGCommonSelfClickReadyBtn {
    }

    public static class MGCommonSelfClickShareBtn {
    }

    public static class MGCommonSelfClickStartBtn {
    }

    public static class MGCommonSelfDieStatus {
    }

    public static class MGCommonSelfHeadphone {
    }

    public static class MGCommonSelfMicrophone {
    }

    public static class MGCommonSelfSelectStatus {
    }

    public static class MGCommonSelfTurnStatus {
    }

    public static class MGDGErroranswer {
    }

    public static class MGDGPainting {
    }

    public static class MGDGScore {
    }

    public static class MGDGSelecting {
    }

    public static class MGDGTotalscore {
    }

    /** One phrase of a public message: phrase 1 is text, 2 a user. */
    public static class MGCommonPublicMessageMsg {
        public int phrase;
        public MGCommonPublicMessageMsgText text;
        public MGCommonPublicMessageMsgUser user;
    }

    public static class MGCommonPublicMessageMsgText {
        public String zh_CN;
    }

    public static class MGCommonPublicMessageMsgUser {
        public String name;
    }
}

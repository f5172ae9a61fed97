package me.gardavo.venus.module.room.helper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;

/**
 * The seats of a room drawn into a container: one holder (H) per seat, made by addSeatHolder the
 * first time the seats come or when their number changes, and each seat's view filled by
 * refreshSeat. The room and the page come from the SeatCallback the room layer hands in.
 */
public abstract class BaseSeatAdapter<H, C extends ViewGroup> {

    /** What a seat adapter asks its room layer for. */
    public interface SeatCallback {
        RoomInfo getRoomInfo();

        Activity getActivity();
    }

    protected final C container;
    protected final int seatNumber;
    protected SeatCallback callback;
    protected List<H> holders = new ArrayList<>();
    protected List<VoiceRoomSeat> seats = new ArrayList<>();
    protected RoomVoiceManageMemberHelper memberHelper;
    protected RoomVoiceManageMemberHelper.RoomMicListener micListener;

    public BaseSeatAdapter(C container, int seatNumber, SeatCallback callback) {
        this.container = container;
        this.seatNumber = seatNumber;
        this.callback = callback;
    }

    public C getContainer() {
        return container;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public RoomInfo getRoomInfo() {
        return callback != null ? callback.getRoomInfo() : null;
    }

    public Activity getActivity() {
        if (callback != null && callback.getActivity() != null) {
            return callback.getActivity();
        }
        Context context = container != null ? container.getContext() : null;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public List<VoiceRoomSeat> getSeats() {
        return seats;
    }

    public void setMicListener(RoomVoiceManageMemberHelper.RoomMicListener micListener) {
        this.micListener = micListener;
    }

    /** Shows these seats: the holders are made again when the number of seats changed. */
    public void setSeats(List<VoiceRoomSeat> newSeats) {
        seats = newSeats != null ? new ArrayList<>(newSeats) : new ArrayList<>();
        if (holders.size() != seats.size()) {
            clearSeatViews();
            holders.clear();
            for (int i = 0; i < seats.size(); i++) {
                addSeatHolder(holders, getSeatContainer(seats.get(i).getMicPosState()), i);
            }
        }
        refreshSeats();
    }

    public void refreshSeats() {
        for (int i = 0; i < seats.size() && i < holders.size(); i++) {
            refreshSeat(i);
        }
    }

    /** Draws the seat views again after the seats' states were reset (the mics all closed). */
    public void releaseSeatView() {
        refreshSeats();
    }

    /** One seat changed (speaking, mic, who sits there). */
    public void updateSeat(VoiceRoomSeat seat) {
        if (seat == null) {
            return;
        }
        for (int i = 0; i < seats.size(); i++) {
            if (TextUtils.equals(seats.get(i).getMicIndex(), seat.getMicIndex())) {
                seats.set(i, seat);
                bindSeat(seat, seat.getMicIndex(), seat.getMicPosState());
                return;
            }
        }
    }

    /** Lets go of the seat views (the room layer goes). */
    public void release() {
        clearSeatViews();
        holders.clear();
        onReleased();
    }

    public abstract void addSeatHolder(List<H> holders, ViewGroup seatContainer, int index);

    public abstract void clearSeatViews();

    public abstract ViewGroup getSeatContainer(int micPosState);

    public abstract View getSeatView(String memberIndex);

    public abstract View findSeatViewById(String uid);

    /** The view of the seat with this mic index (the seat helpers with their own anchor view override it). */
    public View findSeatView(String micIndex) {
        return getSeatView(micIndex);
    }

    public abstract void refreshSeat(int seatIndex);

    public void bindSeat(VoiceRoomSeat seat, String memberIndex, int curSeatState) {
    }

    public void onSeatViewsBound(View seatChild, TextView textView, VoiceRoomSeat seat) {
    }

    public void onReleased() {
    }
}

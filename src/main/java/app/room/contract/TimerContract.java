/*
 * Pairs a timer view with its presenter through BaseModuleView. The view shows the timer and
 * exposes play time, start time and countdown text. The presenter is driven by ticks.
 */
package app.room.contract;

import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class TimerContract {

    public interface TimerView extends BaseModuleView<TimerPresenter> {

        void showTimer();

        int getPlayTime();

        /**
         * Returns a long, while getPlayTime returns an int.
         */
        long getStartTime();

        String getCountdownText();

    }

    public interface TimerPresenter extends BasePresenter {

        void onTimerTick();
    }
}

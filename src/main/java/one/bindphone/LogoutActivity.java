/*
 * Shows the logout screen and starts the account logout as soon as the screen initializes. Its
 * back and exit buttons both lead into onBack, which opens the splash route in a new task,
 * finishes every other activity in the stack and then finishes this one.
 */
package one.bindphone;

import android.content.Intent;
import android.view.View;

import com.therouter.TheRouter;

import me.venus.base.ResourceIds;
import me.venus.base.util.RouteBuilder;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.common.helper.ExitHandler;
import ActivityManager2.ActivityStack;

public class LogoutActivity extends BaseActivity {
    
    View backView;
    View exitView;
    
    @Override
    public int getLayoutId() {
        return ResourceIds.layout.activity_logout;
    }

    @Override
    public void init() {
        backView = findViewById(ResourceIds.id.logout_back);
        backView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackClick();
            }
        });
        
        exitView = findViewById(ResourceIds.id.logout_exit);
        exitView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onExitClick();
            }
        });

        // Runs inside init, before any button press, so logout starts the moment the screen opens.
        // The handler has the splash-navigation flag off, because onBack does that routing itself,
        // and the bbs-data flag on.
        AccountUtils.logout(new ExitHandler(this)
                .setNavigateToSplash(false)
                .setClearBbsData(true));
    }
    
    void onBackClick(){
        onBack();
    }
    
    /**
     * Exit has no separate behaviour; it takes the same path as back.
     */
    void onExitClick(){
        onBack();
    }

    @Override
    public void onBack() {
        TheRouter.build("/login/splash")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
        // Runs after the splash navigation so that the route it keeps is the splash screen that
        // was just requested.
        ActivityStack.finishAllExcept(RouteBuilder.resolve("/login/splash"));
        super.onBack();
    }
}

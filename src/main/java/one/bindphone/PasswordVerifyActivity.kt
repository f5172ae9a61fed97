/*
 * Runs a two-page password entry inside a ViewFlipper: the first page takes the password and the
 * second asks for it again. When the two match, the password and the current uid go to
 * PasswordHelper.verifyPassword, and on success the activity finishes with RESULT_OK. The
 * isSecondPage flag records which page is showing. Because of it, both the title-bar back and the
 * hardware back key step from the confirm page back to the first page instead of leaving.
 */
package one.bindphone

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ViewFlipper
import lookup.ActivityManager2
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.base.view.PasswordInputEdt
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.login.helper.PasswordHelper

class PasswordVerifyActivity : BaseActivity(), View.OnClickListener {

    /**
     * True only while the confirm page is showing. onClick sets it after flipping forward, and
     * both back handlers clear it.
     */
    private var isSecondPage = false

    /**
     * Animations are set before every flip because showPreviousStep installs the reverse pair on
     * the same flipper.
     */
    private fun showNextStep() {
        findViewById<ViewFlipper>(UserRes.ViewIds.viewFlipper)!!
            .setInAnimation(this, UserRes.AnimRes.slideInNext)
        findViewById<ViewFlipper>(UserRes.ViewIds.viewFlipper)!!
            .setOutAnimation(this, UserRes.AnimRes.slideOutNext)
        findViewById<ViewFlipper>(UserRes.ViewIds.viewFlipper)!!.showNext()
    }

    private fun submitPassword(listener: PasswordHelper.PasswordSuccessListener) {
        val uid = UserSessionHelper.getCurrentUid()
        // Reads the confirm field, which onClick has already checked against the first entry.
        val password = findViewById<PasswordInputEdt>(UserRes.ViewIds.confirmInput)!!.text.toString()
        PasswordHelper.verifyPassword(uid.toString(), password, listener)
    }

    private fun setupBackListener() {
        // The title bar is built on cancelView, so its back button acts as the cancel control.
        val titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.cancelView))
        titleBar.setOnBackClickListener {
            if (this.isSecondPage) {
                this.isSecondPage = false
                // Clears only the confirm entry, so the user returns to the first page with the
                // password still typed and must confirm again.
                findViewById<PasswordInputEdt>(UserRes.ViewIds.confirmInput)!!.setText("")
                this.showPreviousStep()
            } else {
                ActivityManager2.finishActivity(this)
            }
        }
    }

    private fun initView() {
        setupBackListener()
        findViewById<Button>(UserRes.ViewIds.nextButton)!!.setOnClickListener(this)
        findViewById<Button>(UserRes.ViewIds.confirmButton)!!.setOnClickListener(this)
        findViewById<PasswordInputEdt>(UserRes.ViewIds.passwordInput)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Next stays disabled below four characters, e.g. "123" leaves it off and "1234"
                // turns it on.
                findViewById<Button>(UserRes.ViewIds.nextButton)!!.isEnabled = s?.length!! >= 4
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        findViewById<PasswordInputEdt>(UserRes.ViewIds.confirmInput)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Applies the same four-character minimum to the Confirm button.
                findViewById<Button>(UserRes.ViewIds.confirmButton)!!.isEnabled = s?.length!! >= 4
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Uses the reverse slide pair so going back animates opposite to showNextStep.
     */
    private fun showPreviousStep() {
        findViewById<ViewFlipper>(UserRes.ViewIds.viewFlipper)!!
            .setInAnimation(this, UserRes.AnimRes.slideInPrev)
        findViewById<ViewFlipper>(UserRes.ViewIds.viewFlipper)!!
            .setOutAnimation(this, UserRes.AnimRes.slideOutPrev)
        findViewById<ViewFlipper>(UserRes.ViewIds.viewFlipper)!!.showPrevious()
    }

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.passwordVerify
    }

    override fun init() {
        this.initView()
    }

    override fun onClick(v: View?) {
        // The clicked view is matched against each button by looking the button up again by id.
        if (v == findViewById<View>(UserRes.ViewIds.nextButton)) {
            this.showNextStep()
            this.isSecondPage = true
        } else if (v == findViewById<View>(UserRes.ViewIds.confirmButton)) {
            val password = findViewById<PasswordInputEdt>(UserRes.ViewIds.passwordInput)!!.text.toString()
            val confirm = findViewById<PasswordInputEdt>(UserRes.ViewIds.confirmInput)!!.text.toString()
            // On a mismatch the user stays on the confirm page with both entries kept.
            if (password != confirm) {
                AppCommonUtils.showToast("确认密码错误")
            } else {
                // Once both entries match, the caller gets RESULT_OK with "result" = true when the
                // server accepts the password; a refusal only shows its toast.
                this.submitPassword {
                    val intent = Intent()
                    intent.putExtra("result", true)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * The hardware back key does the same as the title-bar back on the confirm page, and returns
     * true so the activity is not closed. On the first page the default handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (this.isSecondPage && keyCode == KeyEvent.KEYCODE_BACK) {
            this.isSecondPage = false
            findViewById<PasswordInputEdt>(UserRes.ViewIds.confirmInput)!!.setText("")
            this.showPreviousStep()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }
}

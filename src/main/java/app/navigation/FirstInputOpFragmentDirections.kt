/*
 * Builds the navigation action from the first input screen to the second. It pairs the required
 * pwd with the optional type, sms and originalPwd, and the Bundle it produces uses the keys that
 * SecondInputOpFragmentArgs reads.
 */
package app.navigation

import android.os.Bundle
import com.lanlalor.nft.R
import androidx.navigation.NavDirections

class FirstInputOpFragmentDirections private constructor() {
  data class ActionFirstInputOpFragmentToSecondInputOpFragment(
    public val pwd: String,
    public val type: String? = null,
    public val sms: String? = null,
    public val originalPwd: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_firstInputOpFragment_to_secondInputOpFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // pwd has a non-null type here, which SecondInputOpFragmentArgs.fromBundle requires, so
        // bundles built by this action pass its check.
        result.putString("pwd", this.pwd)
        result.putString("type", this.type)
        result.putString("sms", this.sms)
        result.putString("originalPwd", this.originalPwd)
        return result
      }
  }

  companion object {
    /**
     * 二次输入跳转方法
     *
     * @param pwd 密码
     * @param type 类型
     * @param sms 验证码
     * @param originalPwd 原密码
     * @return 传递数据
     */
    fun action(
      pwd: String,
      type: String? = null,
      sms: String? = null,
      originalPwd: String? = null
    ): NavDirections = ActionFirstInputOpFragmentToSecondInputOpFragment(pwd,type,sms,originalPwd)
  }
}

/*
 * Maps the game outcome codes 1 and -1 to win and loss, each with a label. fromCode first tries a
 * patch hook, then scans the constants.
 */
package bravoLix;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 游戏结果
 */
public enum GameResult {
	// 游戏结果
	win(1, "胜利"), loss(-1, "失败");

	public static ChangeQuickRedirect changeQuickRedirect;

	GameResult(Integer code, String label) {
		this.code = code;
		this.label = label;
	}

	public Integer code;

	public String label;

	/**
	 * 根据 code 解析对应的实例对象
	 *
	 * @param code 编码
	 * @return {@link GameResult}
	 */
	public static GameResult fromCode(Integer code) {

		// A supported PatchProxy result is returned in place of the scan.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ code }, null, changeQuickRedirect, true, 9073, new Class[]{ Integer.class }, GameResult.class);
		if(proxy.isSupported) {
			return (GameResult) proxy.result;
		}
		// fromCode(-1) gives loss, and 0 or any other code gives null. A null code throws at
		// intValue().
		for (GameResult one : values()) {
			if (one.code.equals(code.intValue())) {
				return one;
			}
		}
		return null;
	}

}

/*
 * Maps player role codes 1 to 3 to constants with display labels. fromCode resolves a code through
 * an optional patch hook, then a scan.
 */
package bravoLix;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 角色
 */
public enum PlayerRole {
	// 角色
	undercover(1, "卧底"), commonalty(2, "平民"), ghost(3, "幽灵");

	public static ChangeQuickRedirect changeQuickRedirect;

	PlayerRole(Integer code, String label) {
		this.code = code;
		this.label = label;
	}

	public Integer code;

	public String label;

	/**
	 * 根据 code 解析对应的实例对象
	 *
	 * @param code 编码
	 * @return {@link PlayerRole}
	 */
	public static PlayerRole fromCode(Integer code) {

		// A supported PatchProxy result is returned instead of scanning.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ code }, null, changeQuickRedirect, true, 9076, new Class[]{ Integer.class }, PlayerRole.class);
		if(proxy.isSupported) {
			return (PlayerRole) proxy.result;
		}
		// fromCode(2) gives commonalty, and an unmatched code gives null. A null code throws
		// NullPointerException at intValue().
		for (PlayerRole one : values()) {
			if (one.code.equals(code.intValue())) {
				return one;
			}
		}
		return null;
	}

}

/*
 * Maps room state codes 0 to 4 to constants with display labels. fromCode resolves a code through
 * an optional patch hook, then a linear scan.
 */
package bravoLix;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 房间状态
 */
public enum RoomState {
	// 房间状态
	unPrepare(0, "未准备"), prepare(1, "准备"), pk(2, "pk"), out(3, "出局"), ing(4, "游戏中");

	public static ChangeQuickRedirect changeQuickRedirect;

	RoomState(Integer code, String label) {
		this.code = code;
		this.label = label;
	}

	public Integer code;

	public String label;

	/**
	 * 根据 code 解析对应的实例对象
	 *
	 * @param code 编码
	 * @return {@link RoomState}
	 */
	public static RoomState fromCode(Integer code) {

		// A supported PatchProxy result is returned instead of scanning.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ code }, null, changeQuickRedirect, true, 9070, new Class[]{ Integer.class }, RoomState.class);
		if(proxy.isSupported) {
			return (RoomState) proxy.result;
		}
		// fromCode(4) gives ing and fromCode(5) gives null. A null code throws
		// NullPointerException at intValue().
		for (RoomState one : values()) {
			if (one.code.equals(code.intValue())) {
				return one;
			}
		}
		return null;
	}

}

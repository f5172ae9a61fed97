/*
 * Maps enrollment status codes to constants that carry a display label. fromCode returns the
 * constant whose code equals the given value.
 */
package bravoLix;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 状态
 */
public enum EnrollStatus {
	// 状态
	unEnroll(-1, "立即报名"), reviewLess(0, "审核未通过"), reviewIng(1, "正在审核"), reviewSucc(2, "已报名");

	public static ChangeQuickRedirect changeQuickRedirect;

	EnrollStatus(Integer code, String label) {
		this.code = code;
		this.label = label;
	}

	public Integer code;

	public String label;

	/**
	 * 根据 code 解析对应的实例对象
	 *
	 * @param code 编码
	 * @return {@link EnrollStatus}
	 */
	public static EnrollStatus fromCode(Integer code) {

		// When PatchProxy reports the call as supported, its result replaces the lookup below.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ code }, null, changeQuickRedirect, true, 9067, new Class[]{ Integer.class }, EnrollStatus.class);
		if(proxy.isSupported) {
			return (EnrollStatus) proxy.result;
		}
		// Linear scan: fromCode(1) gives reviewIng and an unmatched code gives null. A null code
		// throws NullPointerException at intValue().
		for (EnrollStatus one : values()) {
			if (one.code.equals(code.intValue())) {
				return one;
			}
		}
		return null;
	}

}

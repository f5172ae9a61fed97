/*
 * Maps vote codes 0 and 1 to vote and abstain with labels. fromCode resolves a code through an
 * optional patch hook, then a scan.
 */
package bravoLix;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 弃票类型
 */
public enum VoteType {
	// 弃票类型
	vote(0, "正常"), abstain(1, "弃权");

	public static ChangeQuickRedirect changeQuickRedirect;

	VoteType(Integer code, String label) {
		this.code = code;
		this.label = label;
	}

	public Integer code;

	public String label;

	/**
	 * 根据 code 解析对应的实例对象
	 *
	 * @param code 编码
	 * @return {@link VoteType}
	 */
	public static VoteType fromCode(Integer code) {

		// A supported PatchProxy result is returned instead of scanning.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ code }, null, changeQuickRedirect, true, 9079, new Class[]{ Integer.class }, VoteType.class);
		if(proxy.isSupported) {
			return (VoteType) proxy.result;
		}
		// fromCode(1) gives abstain and fromCode(2) gives null. A null code throws at intValue().
		for (VoteType one : values()) {
			if (one.code.equals(code.intValue())) {
				return one;
			}
		}
		return null;
	}

}

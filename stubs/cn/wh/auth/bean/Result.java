// Stand-in for the result bean of the identity (face) check SDK that the self-service unblocking page reads: a code and
// its description. No identity service is here (UnblockHelper fills it from the verification it ran).
package cn.wh.auth.bean;

public class Result {
    public String resultCode;
    public String resultDesc;

    public Result(String resultCode, String resultDesc) {
        this.resultCode = resultCode;
        this.resultDesc = resultDesc;
    }
}

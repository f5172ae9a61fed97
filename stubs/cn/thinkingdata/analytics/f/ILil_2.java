// Stand-in for the ThinkingData analytics SDK: the (renamed) config object that the project's tracker is built with.
package cn.thinkingdata.analytics.f;

public class ILil_2 {
}

// SmartRefreshLayout's RefreshLayout under the name the pages' refresh handlers take it by.
package refresh

typealias RefreshEvent = com.scwang.smart.refresh.layout.api.RefreshLayout

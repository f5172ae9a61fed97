/*
 * Describes one package card, with each field bound by fastjson to the JSON key named in its
 * annotation.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import u4e28lu4e28ILiL.ModelBean;

public class AccelerationPackageInfo implements ModelBean {
    @JSONField(name = "corner")
    public String corner;                   //角标描述
    @JSONField(name = "discount")
    public int discount;                    //折扣
    @JSONField(name = "id")
    public int id;                          //商品id
    @JSONField(name = "imgUrl")
    public String imgUrl;
    @JSONField(name = "num")
    public int num;                         //数量
    @JSONField(name = "perBeans")
    public int perBeans;                    //原价
    /**
     * Read straight from JSON; nothing here derives it from perBeans, num or discount.
     */
    @JSONField(name = "totalBeans")
    public int totalBeans;                  //总价
}

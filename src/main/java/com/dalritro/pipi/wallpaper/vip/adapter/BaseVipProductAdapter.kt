package com.dalritro.pipi.wallpaper.vip.adapter

import android.text.TextUtils

import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimelor.wallpaper.base.enum_class.PayType
import com.dalritro.pipi.wallpaper.vip.PayManager
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean

import unnamed.AppSessionManager
import unnamed.StringDecoder
import unnamed.曓垜渆渆垜

abstract class BaseVipProductAdapter(layoutResId: Int) :
    BaseQuickAdapter<VipProductBean, BaseViewHolder>(layoutResId) {
    private var wxSelectedGoodsId = "" //最后一次选中微信商品的id
    private var aliSelectedGoodsId = "" //最后一次选中支付宝商品的id
    private var selectedPosition: Int = 0
    private var wxProducts: MutableList<VipProductBean> = ArrayList()
    private var aliProducts: MutableList<VipProductBean> = ArrayList()

    /**
     * 配置产品
     */
    fun setProducts(products: ArrayList<VipProductBean>, onSelected: (VipProductBean) -> Unit) {
        var products = products
        if (AppSessionManager.isLoggedIn()) {
            products = ArrayList<VipProductBean>(products.filter {
                !PayManager.isSignedProduct(it)
            })
        }
        this.selectedPosition = findAvailableGoodsPosition(products)
        曓垜渆渆垜(products)
        if (this.selectedPosition in 0 until data.size) {
            onSelected(data[this.selectedPosition])
        }
    }

    fun selectPayType(type: PayType) {
        when (type) {
            PayType.WX -> {
                if (wxProducts.size == 0) {
                    曓垜渆渆垜(null)
                    return
                }
                if (TextUtils.isEmpty(wxSelectedGoodsId)) {
                    selectedPosition = 0
                    wxSelectedGoodsId = wxProducts[selectedPosition].showGoodsId
                } else {
                    this.selectedPosition = wxProducts.indexOfFirst {
                        it.showGoodsId == this.wxSelectedGoodsId
                    }
                    if (this.selectedPosition < 0) {
                        this.selectedPosition = 0
                    }
                }
                if (data.isEmpty()) {
                    var checkedIndex = -1
                    for ((index, item) in wxProducts.withIndex()) {
                        if (item.checkStatus) {
                            checkedIndex = index
                            break
                        }
                    }
                    if (checkedIndex >= 0) {
                        this.selectedPosition = checkedIndex
                        wxSelectedGoodsId = wxProducts[checkedIndex].showGoodsId
                    }
                }
                曓垜渆渆垜(wxProducts)
            }

            PayType.ALI -> {
                if (aliProducts.size == 0) {
                    曓垜渆渆垜(null)
                    return
                }
                if (TextUtils.isEmpty(aliSelectedGoodsId)) {
                    selectedPosition = 0
                    aliSelectedGoodsId = aliProducts[selectedPosition].showGoodsId
                } else {
                    selectedPosition = aliProducts.indexOfFirst {
                        it.showGoodsId == this.aliSelectedGoodsId
                    }
                    if (selectedPosition < 0) {
                        selectedPosition = 0
                    }
                }
                if (data.isEmpty()) {
                    var checkedIndex = -1
                    for ((index, item) in aliProducts.withIndex()) {
                        if (item.checkStatus) {
                            checkedIndex = index
                            break
                        }
                    }
                    if (checkedIndex >= 0) {
                        this.selectedPosition = checkedIndex
                        aliSelectedGoodsId = aliProducts[checkedIndex].showGoodsId
                    }
                }
                曓垜渆渆垜(aliProducts)
            }

            else -> {}
        }
    }


    /**
     * 设置默认选中的商品
     */
    private fun findAvailableGoodsPosition(list: ArrayList<VipProductBean>): Int {
        var index = if (PayManager.isAliPayInstalled()) {
            findAvailableIndex(list).takeIf { it != -1 } ?: findAliIndex(list).takeIf { it != -1 } ?: findWxIndex(list).takeIf { it != -1 } ?: 0
        } else {
            findWxIndex(list).takeIf { it != -1 } ?: 0
        }
        return index
    }


    private fun findAvailableIndex(list: ArrayList<VipProductBean>): Int {
        return list.indexOfFirst { PayManager.isSignedProduct(it) }
    }

    private fun findWxIndex(list: ArrayList<VipProductBean>): Int {
        return findLastIndexByPayType(list, PayType.WX)
    }

    private fun findAliIndex(list: ArrayList<VipProductBean>): Int {
        return findLastIndexByPayType(list, PayType.ALI)
    }

    private fun findLastIndexByPayType(list: ArrayList<VipProductBean>, payType: PayType): Int {
        var index = -1
        for ((i, bean) in list.withIndex()) {
            bean.payChannel?.forEach {
                if (it.channelCode == payType.code) {
                    index = i
                }
            }
            if (index != -1) break
        }
        return index
    }


    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }


    fun getAliSelectedGoodsId(): String {
        return aliSelectedGoodsId
    }

    fun setAliSelectedGoodsId(aliSelectedGoodsId: String) {
        this.aliSelectedGoodsId = aliSelectedGoodsId
    }

    fun getWxSelectedGoodsId(): String {
        return wxSelectedGoodsId
    }

    fun setWxSelectedGoodsId(wxSelectedGoodsId: String) {
        this.wxSelectedGoodsId = wxSelectedGoodsId
    }

    fun hasWxProducts(): Boolean = wxProducts.isNotEmpty()

    fun hasAliProducts(): Boolean = aliProducts.isNotEmpty()

    /**
     * 按支付渠道把商品分到微信（渠道 1）和支付宝（渠道 2）列表
     */
    fun distributeProducts(lis: ArrayList<VipProductBean>) {
        lis.forEach {
            val installWx = AppUtils.isAppInstalled(StringDecoder.decode(""))
            val installAli = AppUtils.isAppInstalled(StringDecoder.decode(""))
            it.payChannel?.forEach { list ->
                when (list.channelCode) {
                    2 -> {
                        if (installAli || !installWx) {
                            aliProducts.add(it)
                        }
                    }

                    1 -> {
                        //wx
                        if (installWx) {
                            wxProducts.add(it)
                        }
                    }
                }
            }
        }
    }


}

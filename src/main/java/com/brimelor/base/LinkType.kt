package com.brimelor.base

/** Outside apps ExternalLinkOpener opens: a QQ group, a Douyin or Kuaishou user, QQ customer service. */
enum class LinkType {
    QQ_GROUP,
    DOU_YIN,
    KUAI_SHOU,
    QQ_CUSTOMER_SERVICES
}

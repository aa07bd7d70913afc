package commission

/**
 * One row of the commission table: the charge item, then its value at Zinvest and at other
 * brokers. The header row carries the column titles in the same three places.
 */
data class CommissionRow(
    val label: String,
    val selfCommission: String,
    val otherCommission: String
)

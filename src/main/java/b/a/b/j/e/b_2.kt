/*
 * Only id and season are non-null. Every other field may be null, so readers must handle a
 * membership that lacks any card, seat or barcode detail.
 */
package b.a.b.j.e

/**
 * A membership in the older ticket wallet: the card, the season it covers and the seat it holds.
 */
interface b_2 {
    val id: String
    val name: String?
    val year: Int?
    val loyaltyPoints: Float?
    val memberId: String?
    val cardNumber: String?
    val season: Boolean
    val barcode: String?
    val seatNumber: String?
    val seatRow: String?
    val blockReference: String?
    val areaName: String?
}

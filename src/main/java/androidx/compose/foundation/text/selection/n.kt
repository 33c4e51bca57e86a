/*
 * A single flow collector whose behaviour is picked by the integer kind, with owner and payload
 * holding whatever that branch needs. Kind 0 compares each collected geometry value with anim.c().
 * Kind 1 keeps the active interactions of a ripple state and reacts when the newest one changes.
 * Kind 2 runs an action and then forwards the value, and kind 3 emits d1.START once. Kinds 4 and 5
 * hand a resource to a view model update, and any other kind turns tickets into sorted ticket
 * items. Every emit casts value, owner and payload to the types its kind expects, so a mismatch
 * throws ClassCastException.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.animation.core.r1
import androidx.compose.runtime.r2

import com.fasterxml.jackson.annotation.u0
import com.cysanix.network2.core.resource.Resource
import com.cysanix.ticketing.core.domain.models.Ticket
import com.cysanix.ticketing.core.domain.models.TicketTransferState
import com.cysanix.ticketing.core.domain.models.TicketingClientConfig
import com.cysanix.ticketing.ui.entities.NonTransferableStatus
import com.cysanix.ticketing.ui.entities.TicketItemStatus
import com.cysanix.ticketing.ui.entities.TransferPendingStatus
import com.cysanix.ticketing.ui.entities.TransferableStatus
import com.cysanix.ticketing.ui.entities.TransferredStatus
import com.cysanix.ticketing.ui.mappers.BaseTicketComparator
import com.cysanix.ticketing.ui.mappers.ChainedTicketComparator

import java.util.ArrayList

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.d1

import uk.co.taldavo.thehundred.domain.TeamSquad
import uk.co.taldavo.thehundred.entities.TicketItem
import uk.co.taldavo.thehundred.features.bridge.BridgeMapper
import uk.co.taldavo.thehundred.features.fixtures.team.TeamFixturesUpdate
import uk.co.taldavo.thehundred.features.fixtures.team.TeamFixturesViewModel
import uk.co.taldavo.thehundred.features.tables.CompTableUpdate
import uk.co.taldavo.thehundred.features.tables.CompTableViewModel

/**
 * Each instance keeps one kind for its whole life, and owner and payload change meaning with it,
 * as the casts in emit show: for kind 0 owner is an animation.core.d and payload a CoroutineScope,
 * while for kind 3 owner is a BooleanRef and payload the downstream collector.
 */
class n(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        // launches the animation when both positions are specified and e() differs, otherwise calls d() directly
        val target = (value as androidx.compose.ui.geometry.c).a
        val anim = owner as androidx.compose.animation.core.d
        // The current value is read through anim.c() twice, and c.e is applied to both it and the
        // collected target before they are compared.
        if (u0.j0((anim.c() as androidx.compose.ui.geometry.c).a) && u0.j0(target) &&
          androidx.compose.ui.geometry.c.e((anim.c() as androidx.compose.ui.geometry.c).a) !=
          androidx.compose.ui.geometry.c.e(target)
        ) {
          // The scope, m(anim, target, null) and the literals null, 0 and 3 are passed to z0, and
          // anim.d is not called in this branch.
          okhttp3.internal.platform.d.z0(
            payload as CoroutineScope,
            null,
            0,
            m(anim, target, null),
            3,
          )
        } else {
          // The unpacked target is wrapped back into c before it goes to d.
          anim.d(androidx.compose.ui.geometry.c(target))
        }
      }

      1 -> {
        // forwards presses to the ripple and tracks the other interactions on its state layer
        val interaction = value as androidx.compose.foundation.interaction.k
        val scope = payload as CoroutineScope
        val state = owner as androidx.compose.material.ripple.s
        when (interaction) {
          is androidx.compose.foundation.interaction.o -> state.a(interaction, scope)
          is androidx.compose.foundation.interaction.p -> state.d(interaction.a)
          is androidx.compose.foundation.interaction.n -> state.d(interaction.a)
          else -> {
            // ds.d holds the interactions that are still active, in arrival order. The start types
            // h, d and b are appended, and i, e, c and a remove the start object they carry in a.
            // A matched start and end leave the list as it was, and removing an absent item
            // changes nothing.
            val ds = state.a
            @Suppress("UNCHECKED_CAST")
            val dsInteractions = ds.d as MutableList<androidx.compose.foundation.interaction.k>
            // Any other interaction type returns early, leaving both the list and ds.e_2
            // untouched.
            when (interaction) {
              is androidx.compose.foundation.interaction.h -> dsInteractions.add(interaction)
              is androidx.compose.foundation.interaction.i -> dsInteractions.remove(interaction.a)
              is androidx.compose.foundation.interaction.d -> dsInteractions.add(interaction)
              is androidx.compose.foundation.interaction.e -> dsInteractions.remove(interaction.a)
              is androidx.compose.foundation.interaction.b -> dsInteractions.add(interaction)
              is androidx.compose.foundation.interaction.c -> dsInteractions.remove(interaction.a)
              is androidx.compose.foundation.interaction.a -> dsInteractions.remove(interaction.a)
              else -> return
            }
            // The last entry is the most recently added active interaction. After h, then d, then
            // the end of d, h is last again; null means the list is empty.
            val newInteraction = dsInteractions.lastOrNull()
            // Work happens only when the last entry changes, so an event that leaves the same
            // entry on top launches nothing.
            if (ds.e_2 as androidx.compose.foundation.interaction.k? != newInteraction) {
              if (newInteraction != null) {
                // The alpha follows the incoming interaction, not newInteraction. When an end
                // event leaves an older start on top, such as ending d while h is still active,
                // targetAlpha is 0.0f.
                val targetAlpha = when (interaction) {
                  is androidx.compose.foundation.interaction.h ->
                    ((ds.b as r2).value as androidx.compose.material.ripple.g).c
                  is androidx.compose.foundation.interaction.d ->
                    ((ds.b as r2).value as androidx.compose.material.ripple.g).b
                  is androidx.compose.foundation.interaction.b ->
                    ((ds.b as r2).value as androidx.compose.material.ripple.g).a_2
                  else -> 0.0f
                }
                // The spec follows newInteraction: d and b use r1(45, b0.c, 2), while h and
                // anything else use t.a_2.
                val spec = when (newInteraction) {
                  is androidx.compose.foundation.interaction.h -> androidx.compose.material.ripple.t.a_2
                  is androidx.compose.foundation.interaction.d -> r1(45, androidx.compose.animation.core.b0.c, 2)
                  is androidx.compose.foundation.interaction.b -> r1(45, androidx.compose.animation.core.b0.c, 2)
                  else -> androidx.compose.material.ripple.t.a_2
                }
                okhttp3.internal.platform.d.z0(
                  scope,
                  null,
                  0,
                  androidx.compose.material.ripple.w(ds, targetAlpha, spec, null),
                  3,
                )
              } else {
                // previous is the interaction that was last before this event. The condition is
                // true for every value except b, so only a b that ends with nothing left active
                // gets r1(150, b0.c, 2).
                val previous = ds.e_2 as androidx.compose.foundation.interaction.k?
                val spec = if (previous is androidx.compose.foundation.interaction.h ||
                  previous is androidx.compose.foundation.interaction.d ||
                  previous !is androidx.compose.foundation.interaction.b
                ) {
                  androidx.compose.material.ripple.t.a_2
                } else {
                  r1(150, androidx.compose.animation.core.b0.c, 2)
                }
                okhttp3.internal.platform.d.z0(
                  scope,
                  null,
                  0,
                  androidx.compose.material.ripple.x(ds, spec, null),
                  3,
                )
              }
              // Updated only after the launch, so the next event is compared against the
              // interaction just animated to.
              ds.e_2 = newInteraction
            }
          }
        }
      }

      2 -> {
        // runs the action for each value, then forwards the value downstream
        @Suppress("UNCHECKED_CAST")
        val collector = owner as FlowCollector<Any?>
        // onEach runs to completion before the value is forwarded, so if it throws, collector
        // never sees the value; its return value is discarded.
        @Suppress("UNCHECKED_CAST")
        val onEach = payload as suspend (Any?) -> Any?
        onEach(value)
        collector.emit(value)
      }

      3 -> {
        // emits START once, when the count first becomes positive
        val consumers = (value as Number).toInt()
        emitWhenFirst(consumers)
      }

      4 -> {
        // passes the resource to the team fixtures view model on its dispatcher
        handleResource(value as Resource<*>)
      }

      5 -> {
        // passes the resource to the table view model on its dispatcher
        handleResource(value as Resource<*>)
      }

      else -> {
        // maps the tickets to ticket items and emits them sorted
        @Suppress("UNCHECKED_CAST")
        val owner = owner as FlowCollector<Any?>
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Ticket>
        // Presized to the ticket count; the loop adds one item per ticket in input order before
        // sorting.
        val mapped = ArrayList<TicketItem>(list.size)
        for (data in list) {
          // Checked inside the loop, so a null payload throws IllegalArgumentException only for a
          // non-empty list; an empty list still emits an empty list.
          requireNotNull(payload as TicketingClientConfig?)
          // Any transfer state other than the three named ones gives TransferableStatus; a
          // transferred ticket carries transferredTicketOwnerName.
          val transferStatus = when (data.transferState) {
            TicketTransferState.NON_TRANSFERABLE -> NonTransferableStatus
            TicketTransferState.TRANSFER_PENDING -> TransferPendingStatus
            TicketTransferState.TRANSFERRED -> TransferredStatus(data.transferredTicketOwnerName)
            else -> TransferableStatus
          }
          // Order matters: a transferred ticket is TRANSFERRED even if its status is CANCELLED,
          // and any status string not listed, including null, gives VALID.
          val itemStatus = when {
            transferStatus is TransferredStatus -> TicketItemStatus.TRANSFERRED
            data.status == "CANCELLED" -> TicketItemStatus.CANCELLED
            data.status == "BARCODE_PENDING" -> TicketItemStatus.PENDING
            data.status == "EXPIRED" -> TicketItemStatus.EXPIRED
            data.status == "WAIVER_REQUIRED" -> TicketItemStatus.WAIVER_REQUIRED
            data.status == "WAIVER_INVALID" -> TicketItemStatus.WAIVER_INVALID
            else -> TicketItemStatus.VALID
          }
          // The price becomes a two-decimal string, for example 12.5 becomes 12.50.
          mapped.add(
            TicketItem(
              data.id,
              itemStatus,
              transferStatus,
              data.startDateTime,
              data.barcode,
              data.barcodeType,
              data.eventName,
              data.sourceSystemEventId,
              data.sourceSystem,
              data.sourceSystemId,
              data.venueName,
              "%.2f".format(data.price),
              data.priceClass,
              data.priceBand,
              data.sourceSystemId,
              data.entranceGate,
              data.areaName,
              data.block,
              data.seatRow,
              data.seatNumber,
              data.barcodeVisibilityWindow,
            )
          )
        }
        // Each ChainedTicketComparator wraps the one before it, giving the base and four links.
        // sortedWith returns a new, stable-sorted list and leaves mapped unchanged.
        val base = BaseTicketComparator(com.fasterxml.jackson.annotation.g1.b_2, 7)
        var cmp = ChainedTicketComparator(base, 12)
        cmp = ChainedTicketComparator(cmp, 13)
        cmp = ChainedTicketComparator(cmp, 14)
        cmp = ChainedTicketComparator(cmp, 15)
        val sorted = mapped.sortedWith(cmp)
        owner.emit(sorted)
      }
    }
  }

  /**
   * The BooleanRef in owner is shared across emits and is never cleared. For counts 0, 1, 2, 0, 1,
   * START is emitted once, at the first 1; zero or negative counts are ignored.
   */
  suspend fun emitWhenFirst(consumers: Int) {
    if (consumers > 0) {
      val flag = owner as kotlin.jvm.internal.Ref.BooleanRef
      if (!flag.element) {
        flag.element = true
        @Suppress("UNCHECKED_CAST")
        val downstream = payload as FlowCollector<Any?>
        downstream.emit(d1.START)
      }
    }
  }

  /**
   * The caller suspends only when d1 returns COROUTINE_SUSPENDED; otherwise the block yields Unit
   * and emit returns at once. Only kinds 4 and 5 reach here, so the else branch serves kind 5.
   */
  suspend fun handleResource(resource: Resource<*>) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
      when (kind) {
        4 -> {
          val mapped = androidx.compose.foundation.text.g1.j1(resource, BridgeMapper.INSTANCE)
          // Data of any type other than kotlin.j? throws ClassCastException here; null data or a
          // null c gives an empty venues list.
          val third = resource.data as kotlin.j?
          val venues = (third?.c as List<*>?) ?: emptyList<Any>()
          val vm = owner as TeamFixturesViewModel
          // The update built from the view model, the mapped resource, the venues and the optional
          // TeamSquad in payload is passed to d1 with the continuation and
          // vm.dispatchers.background.
          val result = okhttp3.internal.platform.d.d1(
            continuation,
            vm.dispatchers.background,
            TeamFixturesUpdate(vm, mapped, venues, payload as TeamSquad?, null),
          )
          if (result === COROUTINE_SUSPENDED) result else Unit
        }
        else -> {
          val vm = owner as CompTableViewModel
          // Here the resource is passed unmapped, and payload is cast to d0?.
          val result = okhttp3.internal.platform.d.d1(
            continuation,
            vm.dispatchers.background,
            CompTableUpdate(vm, resource, payload as kotlinx.coroutines.d0?, null),
          )
          if (result === COROUTINE_SUSPENDED) result else Unit
        }
      }
    }
  }
}

/*
 * A two-argument suspend lambda that, given a coroutine scope, collects a flow built from
 * stateHolder into a kind 0 n collector bound to the animatable and that scope. invoke builds a
 * fresh copy through create and starts it at label 0; label then lets a later resume finish that
 * same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.g1
import androidx.compose.foundation.y1
import androidx.compose.runtime.r2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

class o(
    val stateHolder: r2,
    val animatable: androidx.compose.animation.core.d,
    continuation: Continuation<*>?,
) : SuspendLambda(2, @Suppress("UNCHECKED_CAST") (continuation as Continuation<Any?>?)), (Any?, Any?) -> Any? {

  /**
   * Set only by create; invokeSuspend reads it back as the CoroutineScope.
   */
  var scope: Any? = null
  /**
   * Step of the state machine: 0 before collection starts, 1 once it has been started.
   */
  var label: Int = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val lambda = o(stateHolder, animatable, completion)
    lambda.scope = value
    return lambda
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Each call runs a new instance, so separate invocations never share label or scope.
    return (create(p1 as CoroutineScope, p2 as Continuation<*>) as o).invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    when (label) {
      0 -> {
        result.getOrThrow()
        val coroutineScope = scope as CoroutineScope
        // collects the snapshot flow of the state holder into the position collector
        val source = y1(stateHolder, 5)
        val flow = g1.c1(source)
        val collector = n(0, animatable, coroutineScope)
        // Set before starting, so a resume after suspension enters branch 1, which only rethrows a
        // failure and returns Unit.
        label = 1
        val outcome = suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
        if (outcome === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }
      1 -> result.getOrThrow()
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }
}

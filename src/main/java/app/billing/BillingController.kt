/*
 * Stores a listener and, when b() is called, builds a BillingClient on the UI executor and starts
 * connecting it. The listener, the new client and the controller itself go to
 * BillingConnectionListener. b() does nothing until a(listener) has stored a non-null listener.
 * The remaining getters hand out the worker and UI executors, the sender, the manager and the
 * policy given to the constructor.
 */
package app.billing

import android.content.Context
import app.tasks.BillingTask
import com.android.billingclient.api.BillingClient
import com.yandex.metrica.impl.ob.q_2
import com.yandex.metrica.impl.ob.r_2
import com.yandex.metrica.impl.ob.s_2
import com.yandex.metrica.impl.ob.t_2
import com.yandex.metrica.impl.ob.u
import com.yandex.metrica.impl.ob.v_2
import com.yandex.metrica.impl.ob.w_2
import java.util.concurrent.Executor

class BillingController(
    private val context: Context,
    private val workerExecutor: Executor,
    private val uiExecutor: Executor,
    billingInfoStorage: v_2,
    private val billingInfoSender: u,
    private val billingInfoManager: t_2,
    private val updatePolicy: w_2,
) : s_2, r_2 {

    /**
     * Written by a(listener); while it is null, b() returns at once.
     */
    private var billingListener: q_2? = null

    @Synchronized
    override fun a(listener: q_2?) {
        billingListener = listener
    }

    override fun b() {
        // Read into a local, so a later a(null) cannot change the connection already being
        // started.
        val listener = billingListener ?: return
        uiExecutor.execute(
            object : BillingTask() {
                override fun runTask() {
                    // A new client is built on every b() call; purchase updates go to
                    // PurchaseUpdateListener.
                    val billingClient = BillingClient.newBuilder(context)
                        .setListener(PurchaseUpdateListener())
                        .enablePendingPurchases()
                        .build()
                    // The controller passes itself, whose getters below expose its executors and
                    // helpers.
                    billingClient.startConnection(BillingConnectionListener(listener, billingClient, this@BillingController))
                }
            }
        )
    }

    override fun a(): Executor = workerExecutor

    override fun c(): Executor = uiExecutor

    override fun d(): u = billingInfoSender

    override fun e(): t_2 = billingInfoManager

    override fun f(): w_2 = updatePolicy

}

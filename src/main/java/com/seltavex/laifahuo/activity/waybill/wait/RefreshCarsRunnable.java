/*
 * Delayed task that reloads the car list through the activity held by the refresh listener that
 * scheduled it.
 */
package com.seltavex.laifahuo.activity.waybill.wait;

class RefreshCarsRunnable implements Runnable
{
    final CarListRefreshListener listener;

    RefreshCarsRunnable(CarListRefreshListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        listener.activity.loadCars();
    }
}

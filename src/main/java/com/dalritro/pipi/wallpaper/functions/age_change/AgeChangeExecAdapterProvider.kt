/*
 * Supplies a new AgeListAdapter on every call, never a shared one.
 */
package com.dalritro.pipi.wallpaper.functions.age_change

object AgeChangeExecAdapterProvider : () -> AgeListAdapter {
    override fun invoke(): AgeListAdapter {
        return AgeListAdapter()
    }
}

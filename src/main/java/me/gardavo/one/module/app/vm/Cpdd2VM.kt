/*
 * Subclass of CpddVM with no members of its own, so it behaves exactly like CpddVM.
 */
package me.gardavo.one.module.app.vm

class Cpdd2VM : CpddVM() {

}

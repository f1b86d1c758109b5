/*
 * Supplies a TracerListener that overrides none of the interface's members.
 */
package app.tracer

import events.TracerListener

class NoopListener : TracerListener

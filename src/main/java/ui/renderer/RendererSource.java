/*
 * Combines Renderable and RenderHost, and adds access to a Renderer.
 */
package ui.renderer;

import render.Renderable;
import render.Renderer;

import renderkit.RenderHost;

public interface RendererSource extends Renderable, RenderHost {
    Renderer renderer();
}

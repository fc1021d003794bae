/*
 * Plugs markdown handling into both setup stages. Parser configuration gains a ParserExtension,
 * and renderer configuration gains a factory that builds a NodeRendererFactoryImpl. Instances come
 * only from createExtension, because the constructor is private.
 */
package app.markdown.ext

import app.markdown.event.EventHandler
import app.markdown.extension.MarkdownExtensionFactory
import app.markdown.impl.NodeRendererFactoryImpl
import app.markdown.impl.ParserExtension
import app.markdown.parser.MarkdownParserSetup
import app.markdown.render.MarkdownRendererSetup
import app.markdown.render.RenderContext

class MarkdownExtension private constructor() :
  MarkdownParserSetup.ParserConfigurator,
  MarkdownRendererSetup.RendererConfigurator {
  override fun configure(parserBuilder: MarkdownParserSetup.ParserBuilder) {
    parserBuilder.addExtension(ParserExtension())
  }

  override fun configure(rendererBuilder: MarkdownRendererSetup.RendererBuilder) {
    // Each RenderContext passed to this factory gets its own NodeRendererFactoryImpl.
    rendererBuilder.addNodeRendererFactory { context -> createNodeRenderer(context) }
  }

  companion object {

    fun createExtension(): MarkdownExtensionFactory =
      MarkdownExtension()

    private fun createNodeRenderer(context: RenderContext): EventHandler {
      return NodeRendererFactoryImpl(context)
    }
  }
}

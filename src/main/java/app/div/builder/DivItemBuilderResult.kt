package app.div.builder

import app.div.model.DivBase
import app.div.expression.ExpressionResolver

/**
 * Результат сборки элемента [DivBase].
 *
 * @property div собранный DivBase
 * @property expressionResolver Resolver для работы с DivBase
 */
data class DivItemBuilderResult(

    val div: DivBase,

    val expressionResolver: ExpressionResolver,
)

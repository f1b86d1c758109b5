package app.habit.ui3

import Z.p_2
import androidx.glance.appwidget.protobuf.g0_2
import app.domain.models.DayModelNew
import app.rows.RowLambda
import app.theme.DarkColors
import app.theme.LightColors
import app.ui3.T0_2
import app.ui3.V0_2

/**
 * Kind 0 draws the label followed by the percentage. Kind 1 draws a row whose second cell is a
 * kind 0 ProgressRow. The two public constructors differ only in argument order, and that order
 * selects the kind.
 */
class ProgressRow private constructor(
    val kind: Int,
    val label: String,
    val progress: DayModelNew
) : (Any?, Any?, Any?) -> Any?
{
    constructor(label: String, progress: DayModelNew) : this(0, label, progress)

    constructor(progress: DayModelNew, label: String) : this(1, label, progress)

    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any?
    {
        when (this.kind)
        {
            0 ->
            {
                val composer = composer as p_2
                val day = LightColors.text
                val night = DarkColors.text
                // The same light and dark text colour pair is used for both the label and the
                // percentage.
                val titleColor = q2.a_2(day, night)
                val titleFont = v2.b_2()
                val titleStyle = v2.f_2(titleColor, titleFont, null, 122)
                T0_2.f(this.label, null, titleStyle, 0, composer, 0, 10)
                // A percent sign is appended to the formatted completion value.
                val percent = g0_2.J(progress.completion) + "%"
                val percentColor = q2.a_2(day, night)
                val percentFont = v2.b_2()
                T0_2.f(percent, null, v2.f_2(percentColor, percentFont, null, 122), 0, composer, 0, 10)
            }

            else ->
            {
                val composer = composer as p_2
                val progress = this.progress
                l6.j.d(null, 0, 1, h0.b_2.c(-401666180, RowLambda(1, progress), composer), composer, 3072, 1)
                val padded = V0_2.h(j2.l_2.a, 3, 0.0f, 0.0f, 14)
                val label = this.label
                // ProgressRow(label, progress) matches the label-first constructor, so the nested
                // row is kind 0.
                l6.j.d(padded, 2, 1, h0.b_2.c(-1324699099, ProgressRow(label, progress), composer), composer, 3072, 0)
            }
        }
        return Unit
    }
}

// Stand-in for the Kotlin Android Extensions' synthetic view properties of layout item_finish.
package kotlinx.android.synthetic.main.item_finish.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cleaner2021.optimization.acceleration.R

val View.imageIcon: ImageView get() = findViewById(R.id.imageIcon)
val View.textHeader: TextView get() = findViewById(R.id.textHeader)
val View.textSubHeader: TextView get() = findViewById(R.id.textSubHeader)
val View.textAction: TextView get() = findViewById(R.id.textAction)

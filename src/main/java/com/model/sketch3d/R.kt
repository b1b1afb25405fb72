package com.model.sketch3d

/**
 * The app's R for Kotlin, which writes `R.id.x`: each member names the hand-written R$ class
 * beside it.
 */
object R {
    typealias attr = `R$attr`
    typealias color = `R$color`
    typealias dimen = `R$dimen`
    typealias drawable = `R$drawable`
    typealias id = `R$id`
    typealias layout = `R$layout`
    typealias mipmap = `R$mipmap`
    typealias string = `R$string`
    typealias style = `R$style`
    typealias styleable = `R$styleable`
    typealias xml = `R$xml`
}

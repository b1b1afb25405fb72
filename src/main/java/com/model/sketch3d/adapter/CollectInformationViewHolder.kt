package com.model.sketch3d.adapter

/** A collected or studied picture/video row holds the same views as an information row. */
typealias CollectInformationViewHolder = InformationViewHolder

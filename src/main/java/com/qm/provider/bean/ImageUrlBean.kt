package com.qm.provider.bean

/**
 * Reply of the image uploads: the stored file's url; the id_photo upload also carries the fields
 * read off the card in data.
 */
data class ImageUrlBean(
        val url: String,
        val data: IDCardInfoBean?
)

/*
 * Converts an API post into the UI-side BriveLinModel, replacing absent values with defaults:
 * missing flags become false, and missing strings and lists become empty.
 */
package app.brivelin.model

import app.api.model.PostResponse

/**
 * A null orderServices gives an empty list. A non-null valueSlider is integer-divided by 50, so
 * 149 becomes 2, while null stays null.
 */
fun PostResponse.Post.toUiModel(): BriveLinModel =
    BriveLinModel(
        feedId = id,
        viewCount = totalViewCount,
        isMine = isMine ?: false,
        isFavorite = isFavorite ?: false,
        clientProfile = clientProfile?.let {
            // Built only when the post carries a client profile; otherwise clientProfile stays
            // null.
            BriveLinClientModel(
                clientId = it.id,
                name = it.name.orEmpty(),
                lastName = it.lastName.orEmpty(),
                nickName = it.nickName.orEmpty(),
            )
        },
        photoBefore = photoBefore.orEmpty(),
        photoAfter = photoAfter.orEmpty(),
        tags = tags.orEmpty(),
        orderServices = orderServices?.map { s ->
            OrderService(
                serviceId = s.serviceId,
                valueSlider = s.valueSlider?.let { it.div(50) },
                subServices = s.subServices.orEmpty().map { ss ->
                    OrderService.SubService(
                        serviceId = ss.serviceId,
                        subServiceId = ss.subServiceId
                    )
                }
            )
        } ?: emptyList(),
        orderComment = orderComment,
    )

/*
 * Shows the picked proof images in a horizontal list, where an add tile stands for the empty slot.
 * Tapping the add tile asks for media or storage permissions plus the camera, and only if all of
 * them are granted does it let TopUpActivity open its source chooser. Tapping delete on an image
 * removes it from the activity's images list, puts the add tile back if it is missing, and redraws
 * every row. The adapter and the activity both edit that list, so together they must keep at most
 * one add tile in it.
 */
package com.app.bttleroyale.activity

import android.Manifest
import android.content.Context
import android.os.Build
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.app.bttleroyale.bean.UploadImageBean
import com.app.bttleroyale.databinding.RecyclerImageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tbruyelle.rxpermissions2.RxPermissions

class ImageAdapter(
    private val activity: TopUpActivity,
    list: MutableList<UploadImageBean>
) : BaseQuickAdapter<UploadImageBean, DataBindingHolder<RecyclerImageBinding>>(list) {

    override fun onBindViewHolder(holder: DataBindingHolder<RecyclerImageBinding>, position: Int, item: UploadImageBean?) {
        item?.let {
            if (it.isAddItem) {
                holder.binding.ivDel.isVisible = false
                holder.binding.ivImage.isVisible = false
                holder.binding.ivAddImage.isVisible = true
                holder.binding.root.setOnClickListener {
                    val permissionList = mutableListOf<String>()
                    // On Android 13 and later, reading images needs READ_MEDIA_IMAGES. Older
                    // versions use the storage read and write pair instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
                    } else {
                        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                    // The camera permission is requested in both cases because the chooser also
                    // offers taking a photo.
                    permissionList.add(Manifest.permission.CAMERA)
                    // RxPermissions emits true only when every requested permission is granted, so
                    // a single denial means the chooser never opens.
                    RxPermissions(activity).request(*(permissionList.toTypedArray())).subscribe {
                        if (it) {
                            activity.showSelectDialog()
                        }
                    }
                }
            } else {
                holder.binding.ivDel.isVisible = true
                holder.binding.ivImage.isVisible = true
                holder.binding.ivAddImage.isVisible = false
                holder.binding.ivImage.setImageURI(it.uri)
                holder.binding.ivDel.setOnClickListener {
                    // Removes the entry by the index captured when this row was bound. The add
                    // tile is then restored, because the activity's addImage drops it once the
                    // image limit is reached.
                    activity.images.removeAt(position)
                    if (activity.images.firstOrNull { it.isAddItem } == null) {
                        activity.images.add(UploadImageBean().also { it.isAddItem = true })
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<RecyclerImageBinding> {
        return DataBindingHolder(RecyclerImageBinding.inflate(activity.layoutInflater, parent, false))
    }
}

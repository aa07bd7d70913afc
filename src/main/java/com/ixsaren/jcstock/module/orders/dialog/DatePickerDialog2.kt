package com.ixsaren.jcstock.module.orders.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import app.databinding.DialogToDatePickerBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期区间选择 (dialog_to_date_picker): tvLeft is the start date and tvRight the end date; the
 * picker edits the one last tapped (start at first). btnA..btnD set the last week, month, three months or year
 * up to today. Reset sets both to today; complete hands both dates (also as yyyyMMdd numbers) to onDateSelected;
 * close, back or an outside touch go to onDismiss.
 */
class DatePickerDialog2(context: Context, private val listener: OnDateSelectedListener) : Dialog(context) {

    interface OnDateSelectedListener {
        fun onDateSelected(startDate: Date, endDate: Date, startDateValue: Int, endDateValue: Int)

        fun onDismiss()
    }

    private val binding = DialogToDatePickerBinding.inflate(LayoutInflater.from(context))
    private val start = Calendar.getInstance()
    private val end = Calendar.getInstance()
    private var editingStart = true

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setOnCancelListener { listener.onDismiss() }
        binding.leftText.setOnClickListener { edit(true) }
        binding.rightText.setOnClickListener { edit(false) }
        binding.closeImage.setOnClickListener {
            dismiss()
            listener.onDismiss()
        }
        val ranges = mapOf(binding.btnA to (Calendar.DAY_OF_MONTH to -7), binding.btnB to (Calendar.MONTH to -1),
            binding.btnC to (Calendar.MONTH to -3), binding.btnD to (Calendar.YEAR to -1))
        for ((button, range) in ranges) button.setOnClickListener {
            start.time = Date()
            start.add(range.first, range.second)
            end.time = Date()
            edit(true)
        }
        binding.resetText.setOnClickListener {
            start.time = Date()
            end.time = Date()
            binding.radioGroup.clearCheck()
            edit(true)
        }
        binding.completeText.setOnClickListener {
            dismiss()
            listener.onDateSelected(start.time, end.time, toValue(start), toValue(end))
        }
        edit(true)
    }

    private fun edit(isStart: Boolean) {
        editingStart = isStart
        val c = if (isStart) start else end
        binding.leftText.isSelected = isStart
        binding.rightText.isSelected = !isStart
        showDates()
        binding.datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)) { _, y, m, d ->
            (if (editingStart) start else end).set(y, m, d)
            showDates()
        }
    }

    private fun showDates() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        binding.leftText.text = format.format(start.time)
        binding.rightText.text = format.format(end.time)
    }

    private fun toValue(c: Calendar): Int =
        c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH)
}

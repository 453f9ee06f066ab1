// Stand-in for com.xwray.groupie.ViewHolder (groupie, which no registry here serves): the older
// name of the item view holder. It is the same class as GroupieViewHolder, so items of either
// name share one GroupAdapter<GroupieViewHolder> and one list of items.
package com.xwray.groupie

typealias ViewHolder = GroupieViewHolder
